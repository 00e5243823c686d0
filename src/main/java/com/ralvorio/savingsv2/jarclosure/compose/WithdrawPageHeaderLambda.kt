/*
 * Draws a header label through the passed DS instance from the close_jar string resource, the same
 * text that PageHeaderLambda shows.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import com.ralvorio.savingsv2.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

internal object WithdrawPageHeaderLambda {

    @Composable
    fun invoke(designSystem: DS) {
        // Only designSystem comes from the caller, and the label text is not a parameter.
        designSystem.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.close_jar),
            ),
        )
    }
}
