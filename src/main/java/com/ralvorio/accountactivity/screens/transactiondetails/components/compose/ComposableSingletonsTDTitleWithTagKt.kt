package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.runtime.Composable

val tdTitleWithTagComposable: @Composable () -> Unit = {
    androidx.compose.foundation.layout.Column { 
        // The first argument is passed positionally as null before the named ones. Only normalText
        // is set, so the rest keep defaults.
        com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TitleWithTag(
                    null,
                    properties = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Properties(),
                            state = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.State(
                    normalText="Thu, Jun 15"
                )
                )
    }
}

/**
 * This lambda wraps the title preview in themedSurface.
 */
val tdTitleWithTagSurface: @Composable () -> Unit = {
    com.ralvorio.design_system.components.containers.themedSurface(
                content=tdTitleWithTagComposable
                )
}
