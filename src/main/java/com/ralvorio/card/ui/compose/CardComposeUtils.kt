package com.ralvorio.card.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

object CardComposeUtils {

    /**
     * Convenience method to execute the latest [onPageReady] once, when this effect first
     * enters the composition
     */
    @Composable
    fun PageReadyEffect(onPageReady: () -> Unit) {
        val currentOnPageReady = rememberUpdatedState(onPageReady)
        // Keyed on Unit so recomposition never relaunches it, while the remembered state still
        // calls the newest lambda.
        LaunchedEffect(Unit) {
            currentOnPageReady.value.invoke()
        }
    }

}
