package com.landemex.ui.fragments.landing.smsresetpassword

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Success carries no payload; a failure always carries an RalvorioException.
 */
sealed class SmsResetPasswordEvent {
    object ResetSuccessful : SmsResetPasswordEvent()
    data class ResetFailed(val error: RalvorioException) : SmsResetPasswordEvent()
}
