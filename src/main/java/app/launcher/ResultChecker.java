package app.launcher;

import kotlin.ResultKt;

public final class ResultChecker {

    /** Rethrows the failure a resumed result carries. */
    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
