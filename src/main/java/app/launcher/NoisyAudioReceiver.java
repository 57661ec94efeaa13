package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Receives the audio-becoming-noisy broadcast (headphones unplugged) and tells the listener on the
 * event handler's thread while its {@link MediaCodecFactory} owner is registered.
 */
public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {

    /** Told when the audio output becomes noisy. */
    public interface Listener extends Callback {
        void onAudioBecomingNoisy();
    }

    private final MediaCodecFactory owner;
    private final Handler eventHandler;
    private final Callback listener;

    public NoisyAudioReceiver(MediaCodecFactory owner, Handler eventHandler, Callback listener) {
        this.owner = owner;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the noisy action is handled; other actions are ignored.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // Posting moves the callback onto the event handler's thread.
            eventHandler.post(this);
        }
    }

    @Override
    public void run() {
        // Checked when the post runs, not on receipt, so a stop in between drops the callback.
        // listener must be a Listener, or the cast throws.
        if (owner.started) {
            ((Listener) listener).onAudioBecomingNoisy();
        }
    }
}
