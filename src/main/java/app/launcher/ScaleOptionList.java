package app.launcher;

import java.util.ArrayList;

/** Scaling choices in the order the dialog lists them. */
public final class ScaleOptionList extends ArrayList<ScaleOption> implements ScaleOptions {
}
