package app.launcher;

import kotlin.jvm.functions.Function2;

/** A two-argument function whose invoke goes by this name. */
public interface jxyGniCe1o4z4cDuLr extends Function2 {
    Object OsXwkeo376wPEN(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return OsXwkeo376wPEN(first, second);
    }
}
