package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda instance for the modal, shown visible with no event handling.
 */
internal object PIIErrorModalSingletons {
    @JvmField
    val piiErrorModalLambda: @Composable () -> Unit = {
        PIIErrorModal(isVisible = true, onInteractionEvent = {})
    }
}
