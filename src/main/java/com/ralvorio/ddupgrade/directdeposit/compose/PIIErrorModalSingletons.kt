package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda instance for the modal, which takes no arguments.
 */
internal object PIIErrorModalSingletons {
    @JvmField
    val piiErrorModalLambda: @Composable () -> Unit = {
        PIIErrorModal()
    }
}
