/*
 * Builds MaxInfoViewModel from the fragment's arguments and the given saved state handle, through
 * an injected factory.
 */
package com.ralvorio.maxes.compose

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.maxes.models.MaxDetailsState
import com.ralvorio.maxes.models.MaxInfoViewModel
import com.ralvorio.network.userexternal.model.ForceRefreshDomicileLocationResponse

internal class ViewModelFactoryLambda(private val fragment: MaxDetailsFragment) :
    (SavedStateHandle) -> MaxInfoViewModel {

    override fun invoke(handle: SavedStateHandle): MaxInfoViewModel {
        // Arguments must hold a MaxDetailsState.Success under max_details_state. A missing bundle,
        // a missing key or any other state type throws RalvorioException.
        val success = fragment.arguments?.get("max_details_state") as? MaxDetailsState.Success
            ?: throw RalvorioException("Unable to get max_details_state from bundle argument")
        return ForceRefreshDomicileLocationResponse.getInjector(fragment)
            .maxInfoViewModel
            .create(success.maxDetailsDataModel, success.showMaxesContent, handle)
    }
}
