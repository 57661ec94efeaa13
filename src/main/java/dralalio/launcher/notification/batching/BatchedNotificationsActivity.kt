package dralalio.launcher.notification.batching

import android.app.Activity

/** The page of prioritized (batched) notifications. */
class BatchedNotificationsActivity : Activity()
