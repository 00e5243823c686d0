/*
 * Reusable composable lambdas: a DS-scoped page header that shows the fullService_header string
 * resource through DS.Label, and an empty placeholder.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.R
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

object SharedComponentsSingletons {

    val pageHeaderContent: @Composable DS.() -> Unit = {
        DS.Label(properties = DSLabel.Properties(
            stringData = resourceData(R.string.fullService_header)
        ))
    }

    /**
     * Draws nothing; it fills a composable slot that needs a value but should stay empty.
     */
    val placeholderContent: @Composable () -> Unit = {}
}
