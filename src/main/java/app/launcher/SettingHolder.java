package app.launcher;

/** Holds one setting. */
public final class SettingHolder {
    public final SettingsValue setting;

    /**
     * The holder is fixed; the stored value behind the setting may change.
     */
    public SettingHolder(SettingsValue setting) {
        this.setting = setting;
    }
}
