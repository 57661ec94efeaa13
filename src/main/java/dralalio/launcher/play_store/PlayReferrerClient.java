package dralalio.launcher.play_store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;

import app.launcher.PlayReferrerContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Reads the install referrer once through the Play Install Referrer client and keeps it; a store
 * that does not answer ends in ReferrerException, and the next start asks again.
 */
public final class PlayReferrerClient {
    public static final String KEY_REFERRER = "install_referrer";
    public final Context context;
    public final SharedPreferences preferences;
    private InstallReferrerClient client;

    public PlayReferrerClient(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("play_store", Context.MODE_PRIVATE);
    }

    /** The referrer read now, or null when it was read before. */
    public Object handle(Continuation completion) throws ReferrerException {
        PlayReferrerContinuation frame;
        // A PlayReferrerContinuation with the sign bit of label set is this call being resumed.
        // The bit is cleared and the frame is reused. Any other completion starts a new frame at
        // state 0.
        if (completion instanceof PlayReferrerContinuation && (((PlayReferrerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (PlayReferrerContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PlayReferrerContinuation(this, completion);
        }
        Object setup;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                if (preferences.contains(KEY_REFERRER)) {
                    return null;
                }
                client = InstallReferrerClient.newBuilder(context).build();
                // The frame keeps this instance so that the resume in state 1 still has the
                // connected client.
                frame.owner = this;
                // The label is set before awaitSetup, so a resume lands in case 1 with the setup
                // response code as the result.
                frame.label = 1;
                setup = PlayReferrerSetupKt.awaitSetup(client, frame);
                if (setup == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return setup;
                }
                break;
            case 1:
                setup = frame.result;
                ResultKt.throwOnFailure(setup);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The code is the boxed setup response that awaitSetup gives back, from either the direct
        // path or the resumed one.
        int responseCode = (Integer) setup;
        try {
            // Any code other than OK throws, including SERVICE_DISCONNECTED from a dropped
            // connection. The finally block still ends the connection.
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                throw new ReferrerException(responseCode, null);
            }
            String referrer = client.getInstallReferrer().getInstallReferrer();
            // Once the key is stored, every later call returns null without connecting.
            preferences.edit().putString(KEY_REFERRER, referrer).apply();
            return referrer;
        } catch (RemoteException e) {
            // A failed remote read is reported as SERVICE_DISCONNECTED, with the RemoteException
            // as its cause.
            throw new ReferrerException(InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED, e);
        } finally {
            // This runs on every path after the connection was started, whether the read succeeds
            // or throws.
            client.endConnection();
        }
    }
}
