package app.launcher;

import java.util.HashMap;

/** Flag values by name, or flag tables by package. */
public class FlagTable extends HashMap {
}
