/*
 * Fills the validation-error dialog's header, subtitle and button text from its screen config, and
 * builds the dialog's view model from the injector's factory using the SavedStateHandle.
 */
package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.maxes.di.injector

internal class IncreaseMaxValidationDialogBinder(
    private val fragment: FragIncreaseMaxValidationDialog
) : (@JvmSuppressWildcards IncreaseMaxValidationErrorScreenConfig) -> Unit {
    /**
     * Each call overwrites all three texts, so rebinding with a new config fully replaces the
     * previous content.
     */
    override fun invoke(screenConfig: IncreaseMaxValidationErrorScreenConfig) = with(fragment) {
        with(binding) {
            vHeaderText.text = screenConfig.header
            vSubTitleText.text = screenConfig.body
            vOkButton.text = screenConfig.action
        }
    }
}

internal class IncreaseMaxValidationErrorViewModelInitializer(
    private val fragment: FragIncreaseMaxValidationDialog
) : (@JvmSuppressWildcards SavedStateHandle) -> IncreaseMaxValidationErrorViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): IncreaseMaxValidationErrorViewModel =
        with(fragment) { injector.increaseMaxValidationErrorViewModelFactory.create(savedStateHandle) }
}
