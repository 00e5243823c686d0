/*
 * Sealed set of loading, success and failure outcomes for saving a new reset password, so a `when`
 * over these events must cover every case.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword

import com.ralvorio.core.exceptions.RalvorioException

sealed interface PasswordResetSaveNewPasswordEvent {
    data object ShowLoading : PasswordResetSaveNewPasswordEvent
    data object DismissLoading : PasswordResetSaveNewPasswordEvent
    data object PasswordSaved : PasswordResetSaveNewPasswordEvent
    data object NoPendingRequest : PasswordResetSaveNewPasswordEvent
    /**
     * Only this case carries data: the RalvorioException describing the failure.
     */
    data class Error(val exception: RalvorioException) : PasswordResetSaveNewPasswordEvent
    data object PasswordDoesNotMeetRequirements : PasswordResetSaveNewPasswordEvent
}
