package app.launcher;

import android.content.SharedPreferences;

/**
 * Shared factory that builds AppDependencies from the scope given to invoke.
 */
public final class AppDependenciesFactory extends LambdaBase implements FactoryHandler {
	public static final AppDependenciesFactory INSTANCE = new AppDependenciesFactory(2);

	@Override
	public final Object invoke(Object scope, Object parameters) {
		RecordSource _$this$single = (RecordSource) scope;
		ParameterCursor parameterCursor = (ParameterCursor) parameters;
		AppDependencies providePurchaseProvider = new AppDependencies((AppInfo) _$this$single.resolve(null, ClassKeyFactory.keyOf(AppInfo.class), null), (PurchaseManager) _$this$single.resolve(null, ClassKeyFactory.keyOf(PurchaseManager.class), null), (LayoutCache) _$this$single.resolve(null, ClassKeyFactory.keyOf(LayoutCache.class), null), (AppState) _$this$single.resolve(null, ClassKeyFactory.keyOf(AppState.class), null), (ContentRef) _$this$single.resolve(null, ClassKeyFactory.keyOf(ContentRef.class), null), (FontStore) _$this$single.resolve(null, ClassKeyFactory.keyOf(FontStore.class), null), (SearchHelper) _$this$single.resolve(null, ClassKeyFactory.keyOf(SearchHelper.class), null), (NotificationHelper) _$this$single.resolve(null, ClassKeyFactory.keyOf(NotificationHelper.class), null), (HomeScreenHost) _$this$single.resolve(null, ClassKeyFactory.keyOf(HomeScreenHost.class), null), (WidgetHost) _$this$single.resolve(null, ClassKeyFactory.keyOf(WidgetHost.class), null), (SecretCommandConfig) _$this$single.resolve(null, ClassKeyFactory.keyOf(SecretCommandConfig.class), null), (PrefsHelper) _$this$single.resolve(null, ClassKeyFactory.keyOf(PrefsHelper.class), null), (ShortcutHelper) _$this$single.resolve(null, ClassKeyFactory.keyOf(ShortcutHelper.class), null), (UpdateChecker) _$this$single.resolve(null, ClassKeyFactory.keyOf(UpdateChecker.class), null), (ItemSource) _$this$single.resolve(null, ClassKeyFactory.keyOf(ItemSource.class), null), (TelemetryClient) _$this$single.resolve(null, ClassKeyFactory.keyOf(TelemetryClient.class), null), (SharedPreferences) _$this$single.resolve(null, ClassKeyFactory.keyOf(SharedPreferences.class), null), (CoroutineScope) _$this$single.resolve(null, ClassKeyFactory.keyOf(CoroutineScope.class), null), (ContentCache) _$this$single.resolve(null, ClassKeyFactory.keyOf(ContentCache.class), null));

		return providePurchaseProvider;
	}

	public AppDependenciesFactory(int arity) {
		super(arity);
	}

}
