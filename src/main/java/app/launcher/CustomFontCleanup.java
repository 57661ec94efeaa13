package app.launcher;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
		// The font file is removed and the key is updated only when a custom font name is stored.
		if (appContext.keys.contains("dralalio.launcher.key.CUSTOM_FONT_NAME")) {
			try {
				File file = new File(appContext.context.getFilesDir(), "launcher_font.ttf");
				if (file.exists()) {
					file.delete();
				}
			} catch (Exception e) {
				ErrorReporter.report(e);
			}
			appContext.apply(new PreferenceChange("dralalio.launcher.key.CUSTOM_FONT_NAME", 7));
		}
		// The theme re-apply that followed is in CustomFontThemeReapply (not built: see build/not-built.txt).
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
