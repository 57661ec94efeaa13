/*
 * Caches API-level checks as static booleans computed once, when the class initializes, from
 * Build.VERSION.SDK_INT.
 */
package app.launcher;

import android.os.Build;

public abstract class SdkVersions {
    static {
        // Assigning the final fields here, before their declarations, is allowed in Java because
        // only reads by simple name count as illegal forward references.
        int i = Build.VERSION.SDK_INT;
        isAtLeastLollipopMr1 = i >= Build.VERSION_CODES.LOLLIPOP_MR1;
        isAtLeastMarshmallow = i >= Build.VERSION_CODES.M;
        isAtLeastNougat = i >= Build.VERSION_CODES.N;
        isAtLeastNougatMr1 = i >= Build.VERSION_CODES.N_MR1;
        isAtLeastOreo = i >= Build.VERSION_CODES.O;
        isAtLeastOreoMr1 = i >= Build.VERSION_CODES.O_MR1;
        isAtLeastPie = i >= Build.VERSION_CODES.P;
        isAtLeastQ = i >= Build.VERSION_CODES.Q;
        isAtLeastR = i >= Build.VERSION_CODES.R;
        isAtLeastSnowCone = i >= Build.VERSION_CODES.S;
        isAtLeastTiramisu = i >= Build.VERSION_CODES.TIRAMISU;
        isAtLeastUpsideDownCake = i >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        // The last four flags reuse thresholds of the ones above: R, UPSIDE_DOWN_CAKE, S and O. On
        // API 31, for example, runsRestoreTaskOnRecreate is true and runsRestoreTaskAlways false.
        supportsGestureNavContract = i >= Build.VERSION_CODES.R;
        runsRestoreTaskAlways = i >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        runsRestoreTaskOnRecreate = i >= Build.VERSION_CODES.S;
        registersReceiverWhileStarted = i >= Build.VERSION_CODES.O;
    }

    public static final boolean isAtLeastLollipopMr1;
    public static final boolean isAtLeastMarshmallow;
    public static final boolean isAtLeastNougat;
    public static final boolean isAtLeastNougatMr1;
    public static final boolean isAtLeastOreo;
    public static final boolean isAtLeastOreoMr1;
    public static final boolean isAtLeastPie;
    public static final boolean isAtLeastQ;
    public static final boolean isAtLeastR;
    public static final boolean isAtLeastSnowCone;
    public static final boolean isAtLeastTiramisu;
    public static final boolean isAtLeastUpsideDownCake;
    public static final boolean supportsGestureNavContract;
    public static final boolean runsRestoreTaskAlways;
    public static final boolean runsRestoreTaskOnRecreate;
    public static final boolean registersReceiverWhileStarted;
}
