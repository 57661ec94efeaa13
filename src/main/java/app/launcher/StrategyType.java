package app.launcher;

/**
 * How a lazy value is guarded: SYNCHRONIZED, PUBLICATION or NONE.
 */
public enum StrategyType {
    /**
     * Declaration order fixes ordinal(): SYNCHRONIZED 0, PUBLICATION 1, NONE 2.
     */
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
