package app.launcher;

/** The theme re-apply that follows CustomFontCleanup's clean-up, moved out of it: see build/not-built.txt. */
final class CustomFontThemeReapply {
	static Object reapply() {
		RecordSource castType = AppServices.instance().dependencies.shortcutRepository;
		ClassKey companion = ClassKeyFactory.keyOf(ThemeColors.class);
		ThemeColorSet fallback = null;
		ThemeHolder themeManager = (ThemeHolder) castType.resolve(null, companion, null);
		// The theme is reapplied only in state 1, and refreshed only when the apply call returns
		// true.
		if (themeManager.getState() == 1) {
			ThemeColorSet before = themeManager.pending;
			// If pending is null this dereferences null and throws.
			boolean afterAutoColor = themeManager.applyTheme((before != null ? before : fallback).copy(true, false).enabled);
			if (afterAutoColor) {
				themeManager.refresh();
			}
		}
		return CoroutineSingletons2.UNIT;
	}
}
