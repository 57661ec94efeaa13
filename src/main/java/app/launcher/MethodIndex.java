package app.launcher;

public final class MethodIndex {
    /**
     * Case in dynamicMethod for each method number 1..7 (get and set memoized initialized, build
     * message info, new instance, new builder, default instance, parser).
     */
    public static final int[] table = {6, 7, 3, 1, 2, 4, 5};
}
