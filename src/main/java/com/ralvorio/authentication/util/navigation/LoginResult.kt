/*
 * Models the three outcomes of a login screen as parsed by LoginActivityResultContract: cancelled,
 * succeeded with optional result data, or failed with an exception and an error-dialog flag.
 */
package com.ralvorio.authentication.util.navigation

import android.content.Intent
import com.ralvorio.core.exceptions.RalvorioException

sealed class LoginResult {
    object Cancel : LoginResult()

    data class Success(
        val data: Intent?
    ) : LoginResult()

    /**
     * isErrorDialogNeeded defaults to true when constructed directly.
     */
    data class Failure(
        val exception: RalvorioException,
        val isErrorDialogNeeded: Boolean = true
    ) : LoginResult()
}
