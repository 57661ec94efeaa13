/*
 * Annotation kept at run time, so reflection can read its OptionType value.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeOption {
    OptionType value();
}
