/*
 * Supplies a Koin factory that builds an AppDependencies object from a scope. invoke casts its
 * first argument to a Scope and fetches each of the nineteen constructor arguments from it by
 * class, with no qualifier and no parameters. It then passes them to the constructor in order.
 */
package app.launcher;

import android.content.SharedPreferences;
import org.koin.core.scope.Scope;

public final class AppDependenciesFactory extends LambdaBase implements FactoryHandler {
	/**
	 * Shared instance; the arity of 2 matches invoke's two arguments, the scope and the definition
	 * parameters.
	 */
	public static final AppDependenciesFactory INSTANCE = new AppDependenciesFactory(2);

	@Override
	public final Object invoke(Object scope, Object parameters) {
		Scope koinScope = (Scope) scope;
		// The parameters argument is never read, so every dependency must be resolvable by its
		// type alone in this scope, and each cast must match the type registered for that class
		// key.
		return new AppDependencies((SettingsStore) koinScope.get(ClassKeyFactory.keyOf(SettingsStore.class), null, null), (PurchaseManager) koinScope.get(ClassKeyFactory.keyOf(PurchaseManager.class), null, null), (CacheStore) koinScope.get(ClassKeyFactory.keyOf(CacheStore.class), null, null), (AppState) koinScope.get(ClassKeyFactory.keyOf(AppState.class), null, null), (ContentRef) koinScope.get(ClassKeyFactory.keyOf(ContentRef.class), null, null), (ThemeProvider) koinScope.get(ClassKeyFactory.keyOf(ThemeProvider.class), null, null), (AnalyticsTracker) koinScope.get(ClassKeyFactory.keyOf(AnalyticsTracker.class), null, null), (WebClient) koinScope.get(ClassKeyFactory.keyOf(WebClient.class), null, null), (HomeScreenHost) koinScope.get(ClassKeyFactory.keyOf(HomeScreenHost.class), null, null), (PermissionChecker) koinScope.get(ClassKeyFactory.keyOf(PermissionChecker.class), null, null), (SecretCommandConfig) koinScope.get(ClassKeyFactory.keyOf(SecretCommandConfig.class), null, null), (VisibilityPolicy) koinScope.get(ClassKeyFactory.keyOf(VisibilityPolicy.class), null, null), (SearchIndex) koinScope.get(ClassKeyFactory.keyOf(SearchIndex.class), null, null), (HistoryLog) koinScope.get(ClassKeyFactory.keyOf(HistoryLog.class), null, null), (ItemSource) koinScope.get(ClassKeyFactory.keyOf(ItemSource.class), null, null), (BackupStore) koinScope.get(ClassKeyFactory.keyOf(BackupStore.class), null, null), (SharedPreferences) koinScope.get(ClassKeyFactory.keyOf(SharedPreferences.class), null, null), (AppScope) koinScope.get(ClassKeyFactory.keyOf(AppScope.class), null, null), (ConfigOverrides) koinScope.get(ClassKeyFactory.keyOf(ConfigOverrides.class), null, null));
	}

	/**
	 * The arity is passed unchanged to the lambda base class.
	 */
	public AppDependenciesFactory(int arity) {
		super(arity);
	}

}
