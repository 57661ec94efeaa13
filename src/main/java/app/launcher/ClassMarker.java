package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class; StringCollectors.annotationsOf reads it at run time. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMarker {
}
