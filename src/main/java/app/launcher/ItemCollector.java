package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Labels the email button: the label is resolved off the main thread, then set on the button. */
public final class ItemCollector {
    public final Context context;
    public TextView button;

    public ItemCollector(Context context) {
        this.context = context;
    }

    public Object collect(Object button, Object intent, Continuation completion) {
        DeferredResult frame;
        // A set sign bit marks a resumed frame; it is cleared so the state can be read below.
        if (completion instanceof DeferredResult && (((DeferredResult) completion).bits & Integer.MIN_VALUE) != 0) {
            frame = (DeferredResult) completion;
            frame.bits -= Integer.MIN_VALUE;
        } else {
            frame = new DeferredResult(this, completion);
        }
        Object label;
        // State 0 runs on the first call; state 1 continues once the IO lookup resumes the frame.
        switch (frame.bits) {
            case 0:
                ResultKt.throwOnFailure(frame.value);
                // Stored on the collector so the button is still reachable after the frame
                // resumes.
                this.button = (TextView) button;
                frame.next = this;
                frame.bits = 1;
                label = BuildersKt.withContext(Dispatchers.getIO(), new EmailLabelResolver(this, (Intent) intent, null), frame);
                // When suspended, the frame later resumes this method with the label in value, in
                // state 1.
                if (label == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return label;
                }
                break;
            case 1:
                label = frame.value;
                ResultKt.throwOnFailure(label);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs back on the caller's context, because withContext returns there and not on IO.
        frame.next.button.setText((CharSequence) label);
        return Unit.INSTANCE;
    }
}
