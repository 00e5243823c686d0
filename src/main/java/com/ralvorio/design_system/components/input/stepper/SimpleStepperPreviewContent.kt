/*
 * Builds a preview lambda that shows an XXL stepper driven by a MutableState held by the caller.
 * It leaves stretched unset, so the default from Properties applies. Each button click replaces
 * the state with a copy whose value has moved by 100 cents.
 */
package com.ralvorio.design_system.components.input.stepper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * The lambda reads valueState.value while composing, so Compose recomposes the preview whenever a
 * callback stores a new state.
 */
internal fun SimpleStepperPreviewContent(
    valueState: MutableState<DSSimpleStepper.State>,
): @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp)) {
        // There is no lower bound here: from 0, two minus taps give -200, shown as "$ -2.00".
        // Button availability comes only from the flags in the initial state, because the
        // callbacks never change them.
        DS.SimpleStepper(
            properties = DSSimpleStepper.Properties(
                content = DSContentV2.Properties(
                    alignment = DSLabel.Alignment.Center,
                ),
                placeholder = "$0.00".toStringData(),
                helpProperties = DSTextField.HelpRowProperties(
                    text = "Help text".toStringData(),
                    icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.checkCircle),
                ),
                size = DSSimpleStepper.Size.XXL,
            ),
            state = valueState.value,
            onDecrementValue = {
                valueState.value = valueState.value.let { it.copy(value = (it.value ?: 0L) - 100L) }
            },
            onIncrementValue = {
                valueState.value = valueState.value.let { it.copy(value = (it.value ?: 0L) + 100L) }
            },
        )
    }
}
