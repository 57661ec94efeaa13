package app.launcher;

import android.content.SharedPreferences;
import org.koin.core.scope.Scope;

/**
 * Shared factory that builds AppDependencies from the scope given to invoke.
 */
public final class AppDependenciesFactory extends LambdaBase implements FactoryHandler {
	public static final AppDependenciesFactory INSTANCE = new AppDependenciesFactory(2);

	@Override
	public final Object invoke(Object scope, Object parameters) {
		Scope _$this$single = (Scope) scope;
		return new AppDependencies((SettingsStore) _$this$single.get(ClassKeyFactory.keyOf(SettingsStore.class), null, null), (PurchaseManager) _$this$single.get(ClassKeyFactory.keyOf(PurchaseManager.class), null, null), (CacheStore) _$this$single.get(ClassKeyFactory.keyOf(CacheStore.class), null, null), (AppState) _$this$single.get(ClassKeyFactory.keyOf(AppState.class), null, null), (ContentRef) _$this$single.get(ClassKeyFactory.keyOf(ContentRef.class), null, null), (ThemeProvider) _$this$single.get(ClassKeyFactory.keyOf(ThemeProvider.class), null, null), (AnalyticsTracker) _$this$single.get(ClassKeyFactory.keyOf(AnalyticsTracker.class), null, null), (WebClient) _$this$single.get(ClassKeyFactory.keyOf(WebClient.class), null, null), (HomeScreenHost) _$this$single.get(ClassKeyFactory.keyOf(HomeScreenHost.class), null, null), (PermissionChecker) _$this$single.get(ClassKeyFactory.keyOf(PermissionChecker.class), null, null), (SecretCommandConfig) _$this$single.get(ClassKeyFactory.keyOf(SecretCommandConfig.class), null, null), (VisibilityPolicy) _$this$single.get(ClassKeyFactory.keyOf(VisibilityPolicy.class), null, null), (SearchIndex) _$this$single.get(ClassKeyFactory.keyOf(SearchIndex.class), null, null), (HistoryLog) _$this$single.get(ClassKeyFactory.keyOf(HistoryLog.class), null, null), (ItemSource) _$this$single.get(ClassKeyFactory.keyOf(ItemSource.class), null, null), (BackupStore) _$this$single.get(ClassKeyFactory.keyOf(BackupStore.class), null, null), (SharedPreferences) _$this$single.get(ClassKeyFactory.keyOf(SharedPreferences.class), null, null), (AppScope) _$this$single.get(ClassKeyFactory.keyOf(AppScope.class), null, null), (ConfigOverrides) _$this$single.get(ClassKeyFactory.keyOf(ConfigOverrides.class), null, null));
	}

	public AppDependenciesFactory(int arity) {
		super(arity);
	}

}
