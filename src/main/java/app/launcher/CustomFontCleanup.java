/*
 * Runs as a one-off migration step with two parts. When the preference keys contain the custom
 * font key, it deletes the stored font file from the app's files directory and applies a change
 * for that key. It then fetches ThemeSettings from Koin's root scope and, if its state is 1,
 * re-applies a copy of the pending color set, refreshing only when that apply returns true. invoke
 * builds a fresh instance for the given continuation and runs the body straight away, returning
 * Unit.
 */
package app.launcher;

import dralalio.launcher.theming.ThemeSettings;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class CustomFontCleanup extends SuspendLambdaBase implements DatabaseMigration {

	public final AppContext appContext;

	public CustomFontCleanup(AppContext cucumberConfiguration, Continuation continuation) {
		super(1, continuation);
		appContext = cucumberConfiguration;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultChecker.check(result);
		AppContext appContext = this.appContext;
		if (appContext.keys.contains("dralalio.launcher.key.CUSTOM_FONT_NAME")) {
			try {
				File file = new File(appContext.context.getFilesDir(), "launcher_font.ttf");
				if (file.exists()) {
					file.delete();
				}
			} catch (Exception e) {
				// Delete failures are reported and swallowed, so the preference change below still
				// runs.
				ErrorReporter.report(e);
			}
			appContext.apply(new PreferenceChange("dralalio.launcher.key.CUSTOM_FONT_NAME", 7));
		}
		Scope castType = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
		KClass companion = ClassKeyFactory.keyOf(ThemeSettings.class);
		ThemeColorSet fallback = null;
		ThemeSettings themeManager = (ThemeSettings) castType.get(companion, null, null);
		if (themeManager.getState() == 1) {
			ThemeColorSet before = themeManager.pending;
			boolean afterAutoColor = themeManager.applyTheme((before != null ? before : fallback).copy(true, false).enabled);
			if (afterAutoColor) {
				themeManager.refresh();
			}
		}
		return CoroutineSingletons2.INSTANCE;
	}

	@Override
	public final Object invoke(Object completion) {
		Continuation continuation = (Continuation) completion;
		CustomFontCleanup cleanup = new CustomFontCleanup(appContext, continuation);
		Object unit = CoroutineSingletons2.INSTANCE;
		cleanup.invokeSuspend(unit);
		return unit;
	}
}
