/*
 * Renders the success Content inside themedSurface from a state built with true, with a "Got it"
 * handler that does nothing.
 */
package com.ralvorio.earlypay.success.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.earlypay.success.state.EarlyPaySuccessState

@Composable
fun EarlyPayAllSetSurface() {
    themedSurface {
        EarlyPaySuccessState(true).Content(onGotItClick = {})
    }
}
