/*
 * Draws a single design-system Label whose text comes from a string resource id passed through
 * resourceData, leaving every other label property at its default.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

internal object HowItWorksSheetLambda {
    @Composable
    fun invoke(dsSheet: DS) {
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData =
                        resourceData(2131954597),
                ),
        )
    }
}
