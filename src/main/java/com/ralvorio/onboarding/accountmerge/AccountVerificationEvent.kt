/*
 * One-off events for the verification screen: show an error, or exit the app.
 */
package com.ralvorio.onboarding.accountmerge

import com.ralvorio.core.exceptions.RalvorioException

sealed class AccountVerificationEvent() {
    data class HandleError(val exception: RalvorioException) : AccountVerificationEvent()
    object ExitApp : AccountVerificationEvent()
}
