/*
 * Renders the how-it-works full screen from a fixed sample state that holds a masked account
 * label, with a no-op callback.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.directdeposit.compose.states.NeobankDDHowItWorksState

internal object NeobankDDHowItWorksFullScreenSingletons {
    @JvmField
    val howItWorksLambda: @Composable () -> Unit = {
        val output = NeobankDDHowItWorksState("Chime *1234")
        NeobankDDHowItWorksFullScreen(output, {})
    }
}
