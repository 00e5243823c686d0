/*
 * Draws the radio preview list inside themedSurface and forwards each argument to it unchanged.
 */
package com.ralvorio.design_system.components.input.radio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.input.base.DSBaseInputControl

@Composable
internal fun RadioPreviewLambda(
    properties: DSRadio.Properties,
    contentV2Properties: DSContentV2.Properties,
    onClick: (DSBaseInputControl.State) -> Unit,
    normalState: MutableState<DSBaseInputControl.State>,
    errorState: MutableState<DSBaseInputControl.State>,
    disabledState: MutableState<DSBaseInputControl.State>,
) {
    themedSurface {
        // The three MutableState holders are passed as holders, not values, so the inner list
        // reads them itself and recomposes when the caller updates them.
        RadioPreviewInnerLambda(
            properties = properties,
            contentV2Properties = contentV2Properties,
            onClick = onClick,
            normalState = normalState,
            errorState = errorState,
            disabledState = disabledState,
        )
    }
}
