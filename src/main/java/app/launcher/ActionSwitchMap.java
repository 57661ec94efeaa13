/*
 * Table from HomeAction ordinal to switch case; RECREATE_HOME_ACTIVITY gets 1, and every other
 * action stays 0.
 */
package app.launcher;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$launcher$HomeAction;

    static {
        int[] mapping = new int[HomeAction.values().length];
        // A missing constant is ignored, leaving its entry 0.
        try {
            mapping[HomeAction.RECREATE_HOME_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$launcher$HomeAction = mapping;
    }
}
