package app.launcher;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Defaults of ConfigHolder2.
 */
public final class Defaults {
    /**
     * Holds no state. The list below is shared and read-only, so adding to it throws.
     */
    public static final Defaults INSTANCE = new Defaults();
    /** The empty tile list that every sheet adapter starts from. */
    public static final List ITEMS = EmptyList.INSTANCE;
}
