package com.ralvorio.card.screens.cardexplainer.compose

import androidx.compose.runtime.Composable

/** Shows the value prop screen with callbacks that do nothing. */
@Composable
fun CardUpgradeValuePropScreenComposable(){
    // Passes a handler that ignores every event and an empty callback.
    CardUpgradeValuePropScreen(
        CardUpgradeValuePropHandler(),
        {}
    )
}
