package app.launcher;

import android.os.Build;

/**
 * Each flag is computed once, when the class loads, from the running device's API level. API 32
 * has no flag of its own, so the first flag at or above 32 is the API 33 one.
 */
public abstract class SdkVersions {
    static {
        int i = Build.VERSION.SDK_INT;
        isAtLeastLollipopMr1 = i >= 22;
        isAtLeastMarshmallow = i >= 23;
        isAtLeastNougat = i >= 24;
        isAtLeastNougatMr1 = i >= 25;
        isAtLeastOreo = i >= 26;
        isAtLeastOreoMr1 = i >= 27;
        isAtLeastPie = i >= 28;
        isAtLeastQ = i >= 29;
        isAtLeastR = i >= 30;
        isAtLeastSnowCone = i >= 31;
        isAtLeastTiramisu = i >= 33;
        isAtLeastUpsideDownCake = i >= 34;
        supportsGestureNavContract = i >= 30;
        runsRestoreTaskAlways = i >= 34;
        runsRestoreTaskOnRecreate = i >= 31;
        registersReceiverWhileStarted = i >= 26;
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
