/*
 * Maps an integer code, fixed at construction, to one small task on the launcher's objects. The
 * tasks include building intents, database helpers, weather values and permission cards, claiming
 * a data store file, and reading sender details from a notification bundle. invoke() is the single
 * entry point: it switches on code, casts state to the type that branch expects, and either
 * returns a value directly or delegates to runAction() or computeFlag(). Those helpers switch on
 * the same code again, so a code only behaves correctly when it reaches them through the invoke()
 * cases that forward it.
 */
package app.launcher;

import android.app.Activity;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.math.BigInteger;
import java.util.Set;

import kotlin.jvm.functions.Function0;


/**
 * One object that runs a different small action per code, passed in at construction; state
 * is cast to whatever type that code expects, so a mismatched pair fails with ClassCastException
 * at call time.
 */
public final class LauncherCoroutine extends LambdaBase implements Function0 {

    /**
     * Selects the branch in invoke(). Codes 8, 9, 12, 13, 20, 23 and 26 are forwarded to
     * runAction(), and 10 and 11 to computeFlag(); codes 29 and above all fall into invoke's
     * default branch.
     */
    public final int code;
    /**
     * Typed only as Object; each branch casts it, so the caller must pair every code with the
     * matching state type.
     */
    public final Object state;

    public LauncherCoroutine(int code, Object state) {
        super(0);
        this.code = code;
        this.state = state;
    }

    // Registers the data store file, refusing a second active store on the same path.
    private File claimFile() {
        // produceFile is invoked again on each call, and the absolute path is the key. Two File
        // objects for the same path therefore collide even if they were built separately.
        File file = (File) ((FileDataStore) state).produceFile.invoke();
        String absolutePath = file.getAbsolutePath();
        // Holding the shared lock makes the contains check and the add one step, so two threads
        // claiming the same path cannot both pass the check. The path is never removed here, so a
        // second claim always throws.
        synchronized (FileDataStore.activeFilesLock) {
            Set set = FileDataStore.activeFiles;
            if (set.contains(absolutePath)) {
                String message = "There are multiple DataStores active for the same file: " + file
                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                throw new IllegalStateException(message);
            }
            set.add(absolutePath);
        }
        return file;
    }

    /**
     * Code 10 reports whether the device has a hinge-angle sensor. Any other code, which from
     * invoke() is only 11, reports whether a stored setting parses to a ComponentSubtype.
     */
    public final Boolean computeFlag() {
        int code = this.code;
        Object state = this.state;
        switch (code) {
            case 10:
                {
                    Boolean result;
                    // Below Android R the sensor manager is not queried and the answer is false.
                    if (!SdkVersions.isAtLeastR) {
                        result = Boolean.FALSE;
                    } else {
                        Object sensorManager = SystemServices.get(((HingeSensorChecker) state).context,
                                SensorManager.class);
                        // A missing sensor service is treated as an error rather than as "no
                        // hinge".
                        if (sensorManager == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        result = ((SensorManager) sensorManager).getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null;
                    }
                    return result;
                }
            default:
                {
                    // A missing setting or one the parser rejects yields false. A parsed value
                    // yields true only if it is a ComponentSubtype, so any other ComponentType
                    // also gives false.
                    String value = ((SettingHolder) state).setting.readValue();
                    Boolean result;
                    if (value == null) {
                        result = Boolean.FALSE;
                    } else {
                        ComponentType componentType = ComponentTypeParser.fromString(value);
                        result = componentType == null ? Boolean.FALSE : Boolean.valueOf(componentType instanceof ComponentSubtype);
                    }
                    return result;
                }
        }
    }

    /**
     * Runs the side-effect tasks for codes 8, 9, 12, 13, 20 and 23. Every other code, which from
     * invoke() is only 26, lands in the default branch, which clears a list panel.
     */
    public final void runAction() {
        int code = this.code;
        Object state = this.state;
        switch (code) {
            case 8:
                MessageDialogs.putBoolean((SharedPreferences) state,
                        "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false);
                return;
            case 9:
                {
                    ClosableSession session = (ClosableSession) state;
                    // The closed check means repeated runs of this action close the session at
                    // most once.
                    if (!session.closed) {
                        session.close();
                    }
                    return;
                }
            case 12:
                {
                    ((StateHost) state).stateFlags.setFlag(true, 32768L);
                    return;
                }
            case 13:
                {
                    // The release task is launched on the manager's scope and the connection field
                    // is cleared right after the launch, without waiting for the task to run. The
                    // task receives the manager itself, not the old connection value.
                    ManagedClient client = (ClientHandle) state;
                    ClientManager manager = client.manager;
                    AppServices.launch(manager.scope, null,
                            new ReleaseConnectionTask(manager, null, null), 3);
                    manager.connection = null;
                    client.onReleased();
                    return;
                }
            case 20:
                {
                    AppListController appListController = (AppListController) state;
                    AppServices.launch(appListController.contactsSource, null,
                            new ContactsCoroutine(appListController, null), 3);
                    return;
                }
            case 23:
                {
                    Activity activity = (BatchedNotificationsActivity) state;
                    // Skipping finish() on an activity that is already finishing lets this action
                    // run more than once without side effects.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    // The adapter data is cleared, the adapter is detached and the recycled pool
                    // is emptied. Together these leave no list item views or cached holders to be
                    // reused when the panel is filled again.
                    ListPanel panel = (ListPanel) state;
                    // Invisible, so the panel keeps its layout space.
                    panel.contentView.setVisibility(View.INVISIBLE);
                    panel.listAdapter.setData(null);
                    RecyclerView recyclerView = panel.recyclerView;
                    recyclerView.setAdapter(null);
                    recyclerView.getRecycledViewPool().clear();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        // maxCapacity and index are used only by case 28, and senderInfo only by case 22; the
        // value-free action cases return CoroutineSingletons2.INSTANCE after running.
        int code = this.code;
        int maxCapacity = 16;
        int index = 0;
        SenderInfo senderInfo = null;
        switch (code) {
            case 0:
                return claimFile();
            case 1:
                {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.state;
                    // Because the key is fixed, repeated calls on the same owner return the model
                    // already held in that owner's ViewModelStore instead of creating a new one.
                    return new ViewModelProvider(owner, new HandlesFactory())
                            .get("androidx.lifecycle.internal.SavedStateHandlesVM",
                            SavedHandlesModel.class);
                }
            case 2:
                {
                    QueryRequest request = (QueryRequest) this.state;
                    String sql = request.getSql();
                    return request.database.query(sql);
                }
            case 3:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object state = this.state;
                    SQLiteOpenHelper databaseHelper;
                    DatabaseConfig config;
                    // The no-backup directory is used only when all three hold: API 23 or higher,
                    // a non-null name, and the flag set. Otherwise the configured name is passed
                    // to the helper unchanged, which includes the null case.
                    if (sdkInt >= 23 && (config = (DatabaseConfig) state).name != null
                            && config.useNoBackupDirectory) {
                        File file = new File(config.context.getNoBackupFilesDir(), config.name);
                        databaseHelper = new DatabaseHelper(config.context, file.getAbsolutePath(),
                                new TaggedRef(16, null), config.callback, config.allowDataLossOnRecovery);
                    } else {
                        DatabaseConfig plainConfig;
                        databaseHelper = new DatabaseHelper((plainConfig = (DatabaseConfig) state).context,
                                plainConfig.name, new TaggedRef(16, null), plainConfig.callback,
                                plainConfig.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is applied to whichever helper was built, so both paths
                    // honour the same config flag.
                    databaseHelper.setWriteAheadLoggingEnabled(((DatabaseConfig) state).writeAheadLoggingEnabled);
                    return databaseHelper;
                }
            case 4:
                {
                    Version version = (Version) this.state;
                    // Packs the three parts into 32-bit fields as (major << 64) | (minor << 32) |
                    // patch, so versions compare numerically. For example, 1.2.3 gives 2^64 +
                    // 2·2^32 + 3. The fields stay separate only while minor and patch are below
                    // 2^32.
                    return BigInteger.valueOf(version.major).shiftLeft(32)
                            .or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                            .or(BigInteger.valueOf(version.patch));
                }
            case 5:
                {
                    DatabaseHolder databaseHolder = (DatabaseHolder) this.state;
                    // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, the
                    // pair used to start an app the way the home screen does.
                    return new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER")
                            .setComponent(((LaunchTarget.App) databaseHolder.getItem()).component)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            case 6:
                {
                    // Builds a new DailyTemperatures with all six readings converted, in the same
                    // constructor order as they are read. The source data point's object is not
                    // written to here.
                    DailyTemperatures dailyTemperatures = ((DailyWeatherDataPoint) this.state).temperatures;
                    return new DailyTemperatures(LauncherUtils.celsiusToFahrenheit(dailyTemperatures.morning),
                            LauncherUtils.celsiusToFahrenheit(dailyTemperatures.day),
                            LauncherUtils.celsiusToFahrenheit(dailyTemperatures.evening),
                            LauncherUtils.celsiusToFahrenheit(dailyTemperatures.night),
                            LauncherUtils.celsiusToFahrenheit(dailyTemperatures.min),
                            LauncherUtils.celsiusToFahrenheit(dailyTemperatures.max));
                }
            case 7:
                return PackageInfoLoader.inflate(((CalendarTileBinder) this.state).parent,
                        R.layout.calendar_widget_tile_event);
            case 8:
                runAction();
                return CoroutineSingletons2.INSTANCE;
            case 9:
                runAction();
                return CoroutineSingletons2.INSTANCE;
            case 10:
                return computeFlag();
            case 11:
                return computeFlag();
            case 12:
                runAction();
                return CoroutineSingletons2.INSTANCE;
            case 13:
                runAction();
                return CoroutineSingletons2.INSTANCE;
            case 14:
                return ErrorReporter.wrap(((ErrorSource) this.state).error);
            // Cases 15 and 18 share one body whose inner switch tests code again: 15 returns state
            // itself as a Drawable, and 18 reaches the inner default and loads the activity's icon
            // through the package manager.
            case 15:
                {
                    Object state = this.state;
                    Drawable drawable;
                    switch (code) {
                        case 15:
                            drawable = (Drawable) state;
                            break;
                        default:
                            {
                                ActivityIconSource iconSource = (ActivityIconSource) state;
                                drawable = iconSource.activityInfo.loadIcon(iconSource.packageManager);
                                break;
                            }
                    }
                    return drawable;
                }
            case 17:
                // The raw system service object is returned, and the caller must cast it.
                return ((NetworkMonitor) this.state).context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
            case 18:
                {
                    Object state = this.state;
                    Drawable drawable;
                    switch (code) {
                        case 15:
                            drawable = (Drawable) state;
                            break;
                        default:
                            {
                                ActivityIconSource iconSource = (ActivityIconSource) state;
                                drawable = iconSource.activityInfo.loadIcon(iconSource.packageManager);
                                break;
                            }
                    }
                    return drawable;
                }
            case 19:
                return ((LazyValueHolder) this.state).lazyValue.getValue();
            case 20:
                runAction();
                return CoroutineSingletons2.INSTANCE;
            case 21:
                return ((AlarmScheduler) this.state).context
                        .getSystemService(Context.ALARM_SERVICE);
            case 22:
                {
                    // From Pie the sender comes from a Person stored in the bundle; Tiramisu and
                    // later read it through the typed parcelable helper. Older versions only have
                    // a display name, and when neither is present the result is null.
                    boolean hasPlatformPerson = SdkVersions.isAtLeastPie;
                    Object state = this.state;
                    if (hasPlatformPerson) {
                        Bundle bundle = (Bundle) state;
                        Person person = (Person) (SdkVersions.isAtLeastTiramisu
                                ? (Parcelable) Bundles.getTypedParcelable(bundle, Person.class)
                                : bundle.getParcelable("android.messagingUser"));
                        if (person != null) {
                            senderInfo = SenderInfos.fromPerson(person);
                        }
                    } else {
                        CharSequence displayName = ((Bundle) state)
                                .getCharSequence("android.selfDisplayName");
                        if (displayName != null) {
                            // Only the name is known on this path, so the icon, uri and key are
                            // left null and both flags false.
                            senderInfo = new SenderInfo();
                            senderInfo.name = displayName;
                            senderInfo.icon = null;
                            senderInfo.uri = null;
                            senderInfo.key = null;
                            senderInfo.isBot = false;
                            senderInfo.isImportant = false;
                        }
                    }
                    return senderInfo;
                }
            case 23:
                runAction();
                return CoroutineSingletons2.INSTANCE;
            case 24:
                {
                    Context holderContext = ((ContextHolder) this.state).context;
                    Context applicationContext = holderContext.getApplicationContext();
                    // The application context is preferred so the storage does not hold onto the
                    // holder's context. The holder's own context is the fallback when no
                    // application context is returned.
                    Context context = applicationContext != null ? applicationContext : holderContext;
                    return new StoreWrapper(new ContextStorage(context));
                }
            case 25:
                {
                    Context widgetContext = ((WidgetContextHolder) this.state).context;
                    ServiceComponent component;
                    // Creates the shared component lazily under a class lock, so concurrent
                    // callers build it once. The context of the first caller is used, and later
                    // callers' contexts are ignored.
                    synchronized (InstanceHolder.class) {
                        if (InstanceHolder.instance == null) {
                            ServiceComponentBuilder builder = new ServiceComponentBuilder();
                            Context applicationContext;
                            builder.contextModule = new ContextModule((applicationContext = widgetContext.getApplicationContext())
                                    != null ? applicationContext : widgetContext, 0);
                            InstanceHolder.instance = builder.build();
                        }
                        component = InstanceHolder.instance;
                    }
                    return component.serviceProvider.get();
                }
            case 26:
                runAction();
                return CoroutineSingletons2.INSTANCE;
            case 27:
                {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ((LoadingScreen) this.state).rootView
                            .findViewById(R.id.loading_animation_view);
                    // The primary colour is applied to the view on every call, not only on the
                    // first lookup.
                    LauncherUtils.applyPrimaryColor(lottieAnimationView);
                    return lottieAnimationView;
                }
            case 28:
                {
                    String str = ((Label) this.state).text;
                    TextFilter textFilter = TextFilters.DEFAULT;
                    int length;
                    // The initial capacity is the smaller of the length and 16; for a 40-character
                    // label it starts at 16 and grows as needed.
                    StringBuilder sb = new StringBuilder((length = str.length()) <= 16 ? length : maxCapacity);
                    int length2 = str.length();
                    for (; index < length2; index++) {
                        char charAt = str.charAt(index);
                        // Drops every occurrence of the filter's removed character. With '-' as
                        // that character, "a-b-c" becomes "abc".
                        if (charAt != textFilter.removed) {
                            sb.append(charAt);
                        }
                    }
                    return sb.toString();
                }
            default:
                {
                    // Reached by code 29 and any other unlisted code. It builds a permission card
                    // for missing contacts access, whose action is an ActionLambda with code 8
                    // bound to the same search source.
                    ContactSearchSource contactSearchSource = (ContactSearchSource) this.state;
                    return PermissionCards.create(contactSearchSource.owner,
                            R.string.contact_search_contacts_inaccessible, null, 0, R.string.missing_permission, null,
                            0, R.drawable.ic_ip_act_user_circled, null, null, true, null, 0L,
                            new ActionLambda(8, contactSearchSource), 3510);
                }
        }
    }
}
