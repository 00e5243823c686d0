/*
 * Replaces the view state with the new one, except that a map-moved state is ignored while
 * isLoading is true.
 */
package com.ralvorio.workinfo.workaddress

import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState
import kotlinx.coroutines.flow.update

suspend fun EnterWorkAddressViewModelV2.onViewStateChanged(newState: EnterWorkAddressViewState) {
    val isLocating = isLoading.value
    if (isLocating && newState.mapMoved) {
        return
    }

    viewState.update { newState }
}
