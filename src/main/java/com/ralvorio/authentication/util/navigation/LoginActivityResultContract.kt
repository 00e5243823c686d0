/*
 * Parses the result of a login screen into a LoginResult by rebuilding any failure from the
 * "usl_exception" and "failure_requires_error" extras, which LoginContractUtils.putFailureExtras
 * writes under the same keys. The input intent is launched unchanged. A decoded exception takes
 * priority over the result code.
 */
package com.ralvorio.authentication.util.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.ralvorio.core.exceptions.RalvorioException
import net.openid.appauth.AuthorizationException

class LoginActivityResultContract : ActivityResultContract<Intent, LoginResult>() {

    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): LoginResult {
        // The typed getSerializableExtra overload is only available from API 33.
        val exceptionInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getSerializableExtra("usl_exception", SerializableExceptionInfo::class.java)
        } else {
            intent?.getSerializableExtra("usl_exception") as? SerializableExceptionInfo
        }
        // A null intent or a missing extra leaves exception null. Otherwise a RalvorioException is
        // rebuilt from the stored message, with an AuthorizationException cause only when JSON was
        // stored.
        val exception = exceptionInfo?.let {
            // The JSON is wrapped in a throwaway Intent under
            // AuthorizationException.EXTRA_EXCEPTION because fromIntent reads it from that extra.
            val authException =
                it.authorizationExceptionJson?.let { authExceptionJson ->
                    AuthorizationException.fromIntent(
                        Intent().putExtra(
                            AuthorizationException.EXTRA_EXCEPTION,
                            authExceptionJson
                        )
                    )
                }
            RalvorioException(it.message, authException)
        }
        // Defaults to false both when the intent is null and when the extra is absent, unlike the
        // true default of LoginResult.Failure.
        val isFailureRequiresError = intent?.getBooleanExtra("failure_requires_error", false) ?: false

        // A stored exception gives Failure even with RESULT_OK. Cancel needs RESULT_CANCELED and
        // no exception. Every other case, including a null intent, is Success.
        return when {
            exception != null -> LoginResult.Failure(exception, isFailureRequiresError)
            resultCode == Activity.RESULT_CANCELED -> LoginResult.Cancel
            else -> LoginResult.Success(intent)
        }
    }
}
