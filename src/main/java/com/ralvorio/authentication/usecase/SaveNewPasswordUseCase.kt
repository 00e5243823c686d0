package com.ralvorio.authentication.usecase

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.models.PasswordRequestUpdated
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.authentication.sources.AuthDataSource

/**
 * Use Case - Saving new password
 * */
class SaveNewPasswordUseCase(
    private val aaaRepository: AaaRepository,
    private val authDataSource: AuthDataSource,
    private val userPrefs: UserModelPrefs,
) {

    /**
     * Execute use case
     *
     * @param contact - phone number of a user requesting password reset
     * @param code used to make sure that its OK to reset password
     * @param newPassword - new password that user entered
     *
     * @return instance of [PasswordRequestUpdated] which indicates result of password reset saving
     * */
    suspend operator fun invoke(contact: String, code: String, newPassword: String): PasswordRequestUpdated {
        // Local state is changed only after a Success response. Other responses leave prefs and
        // the stored PIN untouched.
        aaaRepository.resetPassword(
            contact = contact,
            code = code,
            newRawPassword = newPassword
        ).also { response ->
                if (response is PasswordRequestUpdated.Success) {
                    // After a successful reset, the in-app PIN is deleted and the prompted flag
                    // cleared, so the PIN prompt counts as not yet shown.
                    userPrefs.havePromptedPin = false
                    authDataSource.deleteInAppPin()
                }
                // Every response, success or not, is returned unchanged to the caller.
                return response
            }

    }
}
