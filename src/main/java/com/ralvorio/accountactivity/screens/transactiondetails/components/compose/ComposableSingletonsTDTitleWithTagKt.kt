/*
 * Defines a single preview of the title-with-tag component, wrapped in themedSurface by
 * tdTitleWithTagSurface for themed rendering.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.runtime.Composable

val tdTitleWithTagComposable: @Composable () -> Unit = {
    androidx.compose.foundation.layout.Column { 
        // TitleWithTag is called with a plain Modifier as its first positional argument, before
        // the named Properties and a State holding only a date string.
        com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TitleWithTag(
                    androidx.compose.ui.Modifier,
                    properties = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Properties(),
                            state = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.State(
                    date="Thu, Jun 15"
                )
                )
    }
}

val tdTitleWithTagSurface: @Composable () -> Unit = {
    com.ralvorio.design_system.components.containers.themedSurface(
                content=tdTitleWithTagComposable
                )
}
