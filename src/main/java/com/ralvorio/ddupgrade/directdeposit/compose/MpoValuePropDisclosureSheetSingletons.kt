/*
 * Holds one composable lambda, with DS as its receiver, that shows a single design-system label
 * whose text comes from the value_prop_disclosure_message string resource.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

internal object MpoValuePropDisclosureSheetSingletons {
    @JvmField
    val valuePropDisclosureSheetLambda: @Composable DS.() -> Unit = {
        DS.Label(DSLabel.Properties(resourceData(R.string.value_prop_disclosure_message)))
    }
}
