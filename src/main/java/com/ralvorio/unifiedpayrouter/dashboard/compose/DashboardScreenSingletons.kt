/*
 * Holds one shared composable lambda, typed as an extension on DS, whose body renders
 * EmptyStateLabel.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS

/** Shared static lambdas for DashboardScreen. */
internal object DashboardScreenSingletons {

    val pageHeaderLambda: @Composable (DS.() -> Unit) = {
        EmptyStateLabel()
    }
}
