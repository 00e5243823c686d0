/*
 * Handles the max boost tap. It logs the tap, copies the view model's cached state with one
 * request flag set, and stores the copy in saved state under key_max_info_state.
 */
package com.ralvorio.maxes.compose

import com.ralvorio.maxes.models.MaxInfoViewModel

internal class MaxBoostClickAction(private val fragment: MaxDetailsFragment) : () -> Unit {
    override fun invoke() {
        MaxDetailsFragment.trackInteraction(fragment, "MaxBoost")
        val viewModel: MaxInfoViewModel = MaxDetailsFragment.getViewModel(fragment)
        // Raises the employer or the regular boost request, depending on config
        val newValue = if (viewModel.maxBoostConfigVars.employerMaxBoostEnabled) {
            MaxInfoViewModel.getMaxInfoCacheState(viewModel).copy(onEmployerMaxBoostRequest = true)
        } else {
            MaxInfoViewModel.getMaxInfoCacheState(viewModel).copy(onMaxBoostRequest = true)
        }
        // handleStateChange reacts to these same two flags and reports them consumed through the
        // view model.
        viewModel.savedStateHandle.set("key_max_info_state", newValue)
    }
}
