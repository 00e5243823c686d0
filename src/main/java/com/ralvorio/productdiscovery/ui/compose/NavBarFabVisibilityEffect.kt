package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.Transition

internal suspend fun NavBarFabVisibilityEffect(
    transition: Transition<Boolean>,
    onPresentFab: () -> Unit
) {
    // onPresentFab runs at most once per call, and only when transition.currentState is true.
    if (transition.currentState) onPresentFab()
}
