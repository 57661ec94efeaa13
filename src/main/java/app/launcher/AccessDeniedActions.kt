package app.launcher

import android.os.Build
import dralalio.launcher.R
import dralalio.launcher.niagarald.AccessDeniedException
import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.AccessDeniedActivity
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/** Signs in again with the refused address: the screen closes once the server lets the account in. */
class RetryAction(val activity: AccessDeniedActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is needed because authClient belongs to the implementation; any other
        // PurchaseManager binding throws ClassCastException here.
        val purchases = KoinJavaComponent.get<PurchaseManager>(PurchaseManager::class.java) as PurchaseManagerImpl
        try {
            // Build.MODEL is sent as the device name; finish runs only if this call returns
            // without throwing.
            purchases.authClient.authenticate(activity.email, Build.MODEL)
            activity.finish()
        } catch (e: AccessDeniedException) {
            // The message names the address again so the user sees which account was refused.
            activity.message.text = activity.getString(R.string.access_denied_again, activity.email)
        } catch (e: EmailVerificationException) {
            activity.message.text = activity.getString(R.string.sign_in_verify, activity.email)
        }
    }
}

/** Opens the launcher's settings. */
class OpenSettingsAction(val activity: AccessDeniedActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SettingsActivity.start(activity, null)
    }
}
