package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.List;

/**
 * Adds no state or behaviour; it only forwards all style settings to IconStyleConfig.
 */
public final class NldStyleConfig extends IconStyleConfig {

    public static final NldStyleConfigCompanion Companion = new NldStyleConfigCompanion();

    public NldStyleConfig(NldStyle nldStyle, List iconList, boolean randomApplyApp, boolean randomApplyActivity, boolean randomApplyApplication) {
        super(nldStyle, iconList, randomApplyApp, randomApplyActivity, randomApplyApplication);
    }

}
