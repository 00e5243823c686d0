/*
 * Writes a login failure into an intent as a serializable message plus optional
 * AuthorizationException JSON, together with the error-dialog flag, under the keys that
 * LoginActivityResultContract.parseResult reads back.
 */
package com.ralvorio.authentication.util.navigation

import android.content.Intent
import com.ralvorio.core.exceptions.RalvorioException
import net.openid.appauth.AuthorizationException

object LoginContractUtils {

    /**
     * A null exception stores a null "usl_exception" value, which the parser treats as no failure.
     * A cause that is not an AuthorizationException stores only the message.
     */
    fun Intent.putFailureExtras(exception: RalvorioException?, isFailureRequiresError: Boolean) {
        putExtra(
            "usl_exception",
            exception?.let {
                SerializableExceptionInfo(
                    it.message,
                    (it.cause as? AuthorizationException)?.toJsonString()
                )
            }
        )
        putExtra("failure_requires_error", isFailureRequiresError)
    }
}
