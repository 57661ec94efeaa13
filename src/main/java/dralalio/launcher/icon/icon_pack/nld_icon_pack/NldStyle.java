package dralalio.launcher.icon.icon_pack.nld_icon_pack;

/** The look that an NLD icon pack gives its icons. */
public final class NldStyle {
}
