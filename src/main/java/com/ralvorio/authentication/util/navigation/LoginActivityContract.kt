/*
 * Adapts the login flow to the Activity Result API: it takes no input, asks the LoginNavigator for
 * the main login intent flagged as a first pop-up login, and reports only whether the launched
 * screen returned RESULT_OK.
 */
package com.ralvorio.authentication.util.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.runBlocking

class LoginActivityContract(
    val loginNavigator: LoginNavigator
) : ActivityResultContract<Unit, Boolean>() {

    /**
     * createIntent is not suspending, so runBlocking blocks the calling thread until the
     * suspending getMainLoginIntent has read the login preference.
     */
    override fun createIntent(context: Context, input: Unit): Intent = runBlocking {
        loginNavigator.Builder(context)
            .apply {
                launchAsPopLogin = true
                isFirstLoginActivity = true
            }
            .getMainLoginIntent()
    }

    /**
     * Any code other than RESULT_OK, including RESULT_CANCELED or custom codes, yields false, and
     * the returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
