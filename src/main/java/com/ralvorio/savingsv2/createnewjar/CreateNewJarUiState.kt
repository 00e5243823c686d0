package com.ralvorio.savingsv2.createnewjar

import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarModel

/**
 * List of available states for this flow
 */
sealed class CreateNewJarUiState {
   /**
    * Represents the loading phase of the create new tip jar screen.
    */
   data object Loading : CreateNewJarUiState()

   /**
    * Represents state of the create new tip jar screen, containing the model for the UI.
    */
   data class Loaded(val model: CreateNewJarModel) : CreateNewJarUiState()

   /**
    * Represents the error phase of the create new tip jar screen.
    */
   data class Error(val errorDescription: String) : CreateNewJarUiState()
}
