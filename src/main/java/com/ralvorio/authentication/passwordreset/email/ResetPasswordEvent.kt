/*
 * Lists the one-off results the password-reset view model sends to its screen. They are: a sent
 * code with its confirmation id, a rejected contact format, input-widget setup data, or an error
 * carrying the exception.
 */
package com.ralvorio.authentication.passwordreset.email

import com.ralvorio.core.exceptions.RalvorioException

sealed class ResetPasswordEvent {

    data class OTPCodeSent(
        val confirmationId: String,
        val username: String,
        val isPhoneNumber: Boolean
    ) : ResetPasswordEvent()

    object OTPCodeSendFailed : ResetPasswordEvent()

    data class InitInputWidget(
        val isPhoneReset: Boolean,
        val userName: String
    ) : ResetPasswordEvent()

    data class Error(val exception: RalvorioException) : ResetPasswordEvent()
}
