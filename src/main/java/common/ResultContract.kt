package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts an intent for a result; the result is whether the activity answered OK.
 */
class ResultContract : ActivityResultContract<Intent, Boolean>() {
    /**
     * The caller builds the whole intent, and it is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Any code but RESULT_OK, including a cancel, gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
