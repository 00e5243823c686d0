/*
 * Closed set of events for the password login screen, each case carrying only the data it needs.
 */
package com.ralvorio.authentication.login.password

sealed class PasswordLoginEvent {
    data class LoginButtonClicked(val contact: String) : PasswordLoginEvent()
    data class ExistingUserPhoneSignUp(val phoneNumber: String) : PasswordLoginEvent()
    data class ExistingUserEmailSignUp(val email: String) : PasswordLoginEvent()
    data class PreFillUserName(val userName: String, val enableUserName: Boolean) : PasswordLoginEvent()
    /**
     * An object, not a data class, because this case carries no data.
     */
    object DeviceVerificationSuccess : PasswordLoginEvent()
}
