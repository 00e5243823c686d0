/*
 * Screen states: a loading marker, a loaded model, or an error description with an optional model.
 */
package com.ralvorio.savingsv2.autosave

import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel

sealed class SetUpAutoSaveUiState {

    data object Loading : SetUpAutoSaveUiState()

    data class Loaded(val model: SetUpAutoSaveModel) : SetUpAutoSaveUiState()

    data class Error(
        val model: SetUpAutoSaveModel? = null,
        val errorDescription: String
    ) : SetUpAutoSaveUiState()
}
