/*
 * Builds a ResetPasswordViewModel for a given SavedStateHandle through the fragment injector's
 * assisted factory, so it fits wherever a handle-to-view-model function is expected.
 */
package com.ralvorio.authentication.passwordreset.email

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.authentication.di.getInjector

class ResetPasswordViewModelProvider(
    private val fragment: ResetPasswordFragment,
) : Function1<SavedStateHandle, ResetPasswordViewModel> {
    override operator fun invoke(savedStateHandle: SavedStateHandle): ResetPasswordViewModel {
        return fragment.getInjector()
            .resetPasswordViewModelFactory
            .create(savedStateHandle)
    }
}
