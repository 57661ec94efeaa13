package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Other names that a serialized element is also read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AlternativeNames {
    /**
     * Runtime retention lets a reader find these names by reflection.
     */
    String[] names();
}
