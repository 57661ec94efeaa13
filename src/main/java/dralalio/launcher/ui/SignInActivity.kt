package dralalio.launcher.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.launcher.EmailAutofillHintSetter
import app.launcher.EmailDialog
import app.launcher.ItemCollector
import app.launcher.LoadingSpinner
import app.launcher.PurchaseManager
import app.launcher.PurchaseManagerImpl
import app.launcher.SignInLoadingAction
import dralalio.launcher.R
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.niagarald.AccessDeniedException
import dralalio.launcher.niagarald.EmailVerificationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.io.UncheckedIOException

/** Account sign-in by email address against the account server. */
class SignInActivity : AppCompatActivity() {
    private val purchaseManager by lazy { get<PurchaseManager>() as PurchaseManagerImpl }
    lateinit var loading: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_in_activity)
        val email = findViewById<EditText>(R.id.sign_in_email)!!
        EmailAutofillHintSetter.INSTANCE.invoke(null, null, email)
        findViewById<Button>(R.id.sign_in_button)!!.setOnClickListener { signIn(email.text.toString()) }
    }

    fun signIn(address: String) {
        val status = findViewById<TextView>(R.id.sign_in_status)!!
        val openEmail = findViewById<Button>(R.id.sign_in_open_email)!!
        val sheet = EmailDialog(this).also { SignInLoadingAction.INSTANCE.invoke(it) }
        // The dialog is shown before the request starts and dismissed in finally, whatever the
        // outcome.
        loading = AlertDialog.Builder(this).setTitle(sheet.title)
            .setView(if (sheet.items.any { it is LoadingSpinner }) ProgressBar(this) else null)
            .setCancelable(sheet.state.enabled).show()
        // Runs in the activity's lifecycle scope, so leaving the activity cancels the request;
        // finally still dismisses the dialog.
        lifecycleScope.launch {
            try {
                val response = purchaseManager.authClient.authenticate(address, Build.MODEL) as AuthenticationResponse
                purchaseManager.reportProState()
                status.text = getString(R.string.sign_in_done, response.email)
            } catch (e: EmailVerificationException) {
                // FLAG_ACTIVITY_NEW_TASK opens the mail app in a task of its own.
                val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ItemCollector(this@SignInActivity).collect(openEmail, intent)
                openEmail.visibility = View.VISIBLE
                // runCatching keeps a missing mail app, an ActivityNotFoundException, from
                // crashing the click.
                openEmail.setOnClickListener { runCatching { startActivity(intent) } }
                status.text = getString(R.string.sign_in_verify, address)
            } catch (e: AccessDeniedException) {
                // The server refused the account: the screen hands over to AccessDeniedActivity
                // with the typed address.
                AccessDeniedActivity.Companion.start(this@SignInActivity, address)
            } catch (e: UncheckedIOException) {
                // Any other exception is not caught here; it leaves the coroutine after the dialog
                // is dismissed.
                status.text = getString(R.string.sign_in_unreachable)
            } finally {
                loading.dismiss()
            }
        }
    }
}
