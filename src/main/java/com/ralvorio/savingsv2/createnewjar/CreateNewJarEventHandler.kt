/*
 * Turns each interaction event from the jar-creation screen into a change on the shared view
 * model. Name edits are revalidated and written into the loaded model, continue starts jar
 * creation, dismissing the error restores the model kept from before it, and closing emits a back
 * navigation event. Every state change goes through `viewModel.uiState.update`, and `currentModel`
 * is the view model field that carries the pre-error model across to dismissal.
 */
package com.ralvorio.savingsv2.createnewjar

import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarModel
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.update

internal class CreateNewJarEventHandler(
    private val viewModel: CreateNewJarViewModel
) : (CreateNewJarInteractionEvent) -> Unit {
    
    override fun invoke(event: CreateNewJarInteractionEvent) {
        when (event) {
            is CreateNewJarInteractionEvent.JarNameChanged -> handleJarNameChanged(event.newJarName)
            CreateNewJarInteractionEvent.ContinueClicked -> viewModel.createTipJar()
            CreateNewJarInteractionEvent.ErrorModalDismissed -> handleErrorModalDismissed()
            CreateNewJarInteractionEvent.ClosePageRequested -> handleClosePageRequested()
        }
    }
    
    
    /**
     * Falls back to a freshly created model when no pre-error model was kept, so the screen always
     * returns to a loaded state.
     */
    private fun handleErrorModalDismissed() {
        viewModel.uiState.update {
            // Restore the model kept from before the error, then drop it
            val loaded = CreateNewJarUiState.Loaded(
                viewModel.currentModel
                    ?: CreateNewJarModel.create(viewModel.getApplication())
            )
            viewModel.currentModel = null
            loaded
        }
    }
    
    private fun handleJarNameChanged(jarName: String) {
        // Name changes are ignored unless the screen is loaded, because only a loaded state has a
        // model to edit.
        viewModel.uiState.update { state ->
            if (state is CreateNewJarUiState.Loaded) {
                // The validation result is split into the validity flag and the reasons, and both
                // are stored alongside the new name.
                val (valid, error) = viewModel.validJarNameUseCase.validate(jarName)
                val model = state.model.copy(jarName = jarName, isJarNameValid = valid, invalidNameReasons = error)
                CreateNewJarUiState.Loaded(model)
            } else {
                state
            }
        }
    }
    
    private fun handleClosePageRequested() {
        viewModel.navigationEvents.setSingleEventValue(CreateNewJarNavigationEvent.GoBack)
    }
}
