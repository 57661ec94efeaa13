package dralalio.launcher.shortcut;

import androidx.activity.ComponentActivity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.launcher.AddItemContinuation;
import app.launcher.ComponentRegistry;
import app.launcher.Event;
import app.launcher.LabelFormatter;
import app.launcher.ScoreLambda;
import app.launcher.UserInfoProvider;
import app.launcher.WidgetEntry;
import app.launcher.WidgetEnvironment;
import app.launcher.WidgetManager;
import app.launcher.WidgetManagerImpl;
import app.launcher.WidgetRequest;
import dralalio.launcher.savesystem.LauncherDatabase;
import org.koin.java.KoinJavaComponent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The pin screen: an app asks the launcher to pin a shortcut (CONFIRM_PIN_SHORTCUT) or a widget
 * (CONFIRM_PIN_APPWIDGET), the request is accepted off the main thread, and the screen closes.
 */
public final class AddItemActivity extends ComponentActivity {
    /** The id of the launcher's widget host. */
    public static final int WIDGET_HOST_ID = 1024;

    public LauncherApps.PinItemRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is null when the intent carries none. It is invalid once handled or
        // cancelled, and in both cases the screen closes at once.
        request = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        if (request == null || !request.isValid()) {
            finish();
            return;
        }
        // The work runs in lifecycleScope, so destroying the screen before the accept finishes
        // cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, completion) -> processItem(this, completion));
    }

    /** Accepts the request on the IO dispatcher, then closes; AddItemContinuation resumes it after the accept. */
    public static Object processItem(AddItemActivity activity, Continuation completion) {
        AddItemContinuation frame;
        // An AddItemContinuation with the sign bit of state set is this call being resumed. The
        // bit is cleared and the frame is reused.
        if (completion instanceof AddItemContinuation && (((AddItemContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (AddItemContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new AddItemContinuation(activity, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // The activity is kept in the frame so the resumed path in state 1 can still
                // finish it.
                frame.pendingActivity = activity;
                frame.state = 1;
                AddItemActivity pinScreen = activity;
                LauncherApps.PinItemRequest request = activity.request;
                // The extras and the accept both run on the IO dispatcher. The accept's result is
                // not checked, and the screen closes either way.
                Object accepted = BuildersKt.withContext(Dispatchers.getIO(),
                        (Function2<CoroutineScope, Continuation<? super Boolean>, Object>) (scope, c) -> request.accept(widgetExtras(pinScreen, request)), frame);
                if (accepted == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                activity = frame.pendingActivity;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This is reached on both the direct path and the resumed path.
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * A widget request's provider info becomes a stored widget entry under a newly allocated widget
     * id, which the accept binds; a shortcut request needs no extras.
     */
    static Bundle widgetExtras(AddItemActivity activity, LauncherApps.PinItemRequest request) {
        // Any request other than an app widget, such as a shortcut, is accepted with null extras.
        if (request.getRequestType() != LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET) {
            return null;
        }
        // A new id under WIDGET_HOST_ID. It goes into the extras under EXTRA_APPWIDGET_ID, which
        // is how the accept binds it.
        int appWidgetId = new AppWidgetHost(activity, WIDGET_HOST_ID).allocateAppWidgetId();
        WidgetEnvironment environment = new WidgetEnvironment(new UserInfoProvider(activity), activity.getApplicationContext(), activity,
                (ComponentRegistry) KoinJavaComponent.get(Event.class), KoinJavaComponent.get(LabelFormatter.class));
        WidgetEntry entry = (WidgetEntry) new ScoreLambda(false, new WidgetRequest(environment), request.getAppWidgetProviderInfo(activity), appWidgetId)
                .invoke(new LauncherDatabase(activity));
        ((WidgetManagerImpl) KoinJavaComponent.get(WidgetManager.class)).getState().getWidgets().add(entry);
        Bundle extras = new Bundle();
        extras.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return extras;
    }
}
