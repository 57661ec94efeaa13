package dralalio.launcher.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import app.launcher.PurchaseManager;
import app.launcher.PurchaseManagerImpl;
import com.android.installreferrer.api.InstallReferrerClient;
import dralalio.launcher.play_store.PlayReferrerClient;
import dralalio.launcher.play_store.ReferrerException;
import dralalio.launcher.ui.HomeActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Install referrer: read once through the Play Install Referrer client; a store that does not answer ends in ReferrerException. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    /** The Play Store's referrer service, as the device would have it: answers each read with the referrer. */
    static final class PlayStore extends Binder {
        int reads;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            reads++;
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=test");
            reply.writeNoException();
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }

        static PlayStore install(Application device) {
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            store.versionCode = 80837300;
            shadowOf(device.getPackageManager()).installPackage(store);
            ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
            shadowOf(device.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(device.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
            PlayStore binder = new PlayStore();
            shadowOf(device).setComponentNameAndServiceForBindService(service, binder);
            return binder;
        }
    }

    private static Object read(PlayReferrerClient referrer) {
        Object[] result = new Object[1];
        Object now = referrer.handle(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        });
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) return now;
        shadowOf(Looper.getMainLooper()).idle();
        ResultKt.throwOnFailure(result[0]);
        return result[0];
    }

    @Test
    public void theReferrerIsReadOnceAndAStoreThatDoesNotAnswerEndsInReferrerException() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        PurchaseManagerImpl purchases = (PurchaseManagerImpl) KoinJavaComponent.get(PurchaseManager.class);
        shadowOf(Looper.getMainLooper()).idle();
        PlayReferrerClient referrer = purchases.getReferrerClient();
        try {
            read(referrer);
            fail("no store answers");
        } catch (ReferrerException e) {
            assertEquals(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE, e.getResponseCode());
        }

        PlayStore store = PlayStore.install(RuntimeEnvironment.getApplication());
        assertEquals("utm_source=test", read(referrer));
        assertEquals("utm_source=test", referrer.preferences.getString(PlayReferrerClient.KEY_REFERRER, null));
        assertNull(read(referrer));
        assertEquals(1, store.reads);
    }
}
