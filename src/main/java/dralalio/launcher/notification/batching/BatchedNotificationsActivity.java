package dralalio.launcher.notification.batching;

import android.app.Activity;

/** Lists the notifications that the launcher holds back in a batch. */
public final class BatchedNotificationsActivity extends Activity {
}
