package dralalio.launcher.shortcut;

import androidx.activity.ComponentActivity;
import android.content.pm.LauncherApps;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.launcher.AddItemContinuation;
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
 * The pin-shortcut screen: an app asks the launcher to pin a shortcut (CONFIRM_PIN_SHORTCUT), the
 * request is accepted off the main thread, and the screen closes.
 */
public final class AddItemActivity extends ComponentActivity {
    public LauncherApps.PinItemRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        if (request == null || !request.isValid()) {
            finish();
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, completion) -> processItem(this, completion));
    }

    /** Accepts the request on the IO dispatcher, then closes; AddItemContinuation resumes it after the accept. */
    public static Object processItem(AddItemActivity activity, Continuation completion) {
        AddItemContinuation frame;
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
                frame.pendingActivity = activity;
                frame.state = 1;
                LauncherApps.PinItemRequest request = activity.request;
                Object accepted = BuildersKt.withContext(Dispatchers.getIO(),
                        (Function2<CoroutineScope, Continuation<? super Boolean>, Object>) (scope, c) -> request.accept(), frame);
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
        activity.finish();
        return Unit.INSTANCE;
    }
}
