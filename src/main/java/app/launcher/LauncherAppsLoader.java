/*
 * Rebuilds the stored app list inside a coroutine. It reads the launcher activities and builds one
 * entry per activity whose package info loads. It then wipes the app, item, layout and package
 * tables and resets the store reference, inserts the new entries, and finally submits and commits
 * a database task. The whole run holds the repository's lock, so nothing else that takes that lock
 * sees the tables half cleared. Each database step catches SQLException on its own and only logs
 * it, so a failed clear does not stop the later steps. create copies the captured dependencies
 * into a fresh instance bound to a new continuation, and invoke runs that copy at once.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

public final class LauncherAppsLoader extends SuspendLambdaBase implements FactoryHandler {

    public final AppRepository suspendTask;
    public final AppCache appListSource;
    public final Factory factory;
    public final PackageManager packageManager;
    public final Database database;
    public final StoreRef lock;

    public LauncherAppsLoader(AppRepository appRepository, AppCache appCache, Factory factory,
            PackageManager packageManager, Database database, StoreRef storeRef,
            Continuation continuation) {
        super(2, continuation);
        this.suspendTask = appRepository;
        this.appListSource = appCache;
        this.factory = factory;
        this.packageManager = packageManager;
        this.database = database;
        this.lock = storeRef;
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new LauncherAppsLoader(this.suspendTask, this.appListSource, this.factory,
                this.packageManager, this.database, this.lock, continuation);
    }

    @Override // app.launcher.FactoryHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((LauncherAppsLoader) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(CoroutineSingletons2.INSTANCE);
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        AppRepository appRepository = this.suspendTask;
        synchronized (appRepository.lock) {
            Collection<LauncherActivityInfo> activityList =
                    ((LauncherAppsSource) this.appListSource).getActivityList();
            // Sized to the activity count as an upper bound; skipped or failed activities leave
            // the list shorter.
            ArrayList arrayList = new ArrayList(activityList.size());
            EntryBuilder entryBuilder = this.factory.createEntryBuilder();
            // Position given to each entry. It starts at 1 and advances only after a successful
            // build, so positions stay contiguous: if the second of three activities throws, the
            // other two get 1 and 2.
            int i = 1;
            for (LauncherActivityInfo launcherActivityInfo : activityList) {
                PackageInfo packageInfo =
                        PackageInfoLoader.load(this.packageManager,
                                launcherActivityInfo.getComponentName().getPackageName());
                // An activity whose package info cannot be loaded is skipped without using up a
                // position.
                if (packageInfo != null) {
                    try {
                        arrayList.add(
                                entryBuilder.build(launcherActivityInfo, packageInfo, i, true));
                        i++;
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                    }
                }
            }
            try {
                this.database.getAppDao().clear();
            } catch (SQLException e1) {
                ErrorLogger.log(e1);
            }
            try {
                ((ItemDaoImpl) this.database.getItemDao()).clear();
            } catch (SQLException e2) {
                ErrorLogger.log(e2);
            }
            try {
                this.database.getLayoutDao().clear();
            } catch (SQLException e3) {
                ErrorLogger.log(e3);
            }
            try {
                ((StoreRefImpl) this.lock).reset();
            } catch (SQLException e4) {
                ErrorLogger.log(e4);
            }
            // Clear and insert share one try, so if the clear throws, the insert is skipped as
            // well.
            try {
                this.database.getPackageDao().clear();
                this.database.getPackageDao().insertAll(arrayList);
            } catch (SQLException e5) {
                ErrorLogger.log(e5);
            }
            // Runs only after every table step, still under the lock. The database serves as both
            // the data source and the callback of the task.
            appRepository.submit(new DatabaseTask((DataSource) this.database, (DataCallback) this.database, 1));
            appRepository.commit();
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
