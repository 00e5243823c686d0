/*
 * Carries one-off reset outcomes: a success message to show, or an exception to report.
 */
package com.landemex.ui.fragments.landing.resetpassword

import com.ralvorio.core.exceptions.RalvorioException

sealed class ResetPasswordEvent {
    class Success(val message: String): ResetPasswordEvent()
    class Error(val exception: RalvorioException): ResetPasswordEvent()
}
