package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Called with the dialog and the value of the button or entry that was used.
 */
public interface DialogCallback extends Function2 {
}
