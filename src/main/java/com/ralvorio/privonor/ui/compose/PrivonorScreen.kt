package com.ralvorio.privonor.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.privonor.ui.PrivonorState

@Composable
internal fun PrivonorScreen(
    state: PrivonorState,
    onEvent: (PrivonorInteractionEvent) -> Unit,
) {
    // System back is always caught here and turned into OnCloseClicked, so leaving this screen is up
    // to whoever handles that event.
    BackHandler { onEvent(PrivonorInteractionEvent.OnCloseClicked) }
    when (state) {
        is PrivonorState.Landing -> PrivonorLandingScreen(state, onEvent)
        is PrivonorState.Earnings -> PrivonorEarningsScreen(state, onEvent)
        is PrivonorState.Loading -> PrivonorLoadingScreen()
    }
}
