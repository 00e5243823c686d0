package com.ralvorio.design_system.components.input.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.input.base.BaseInputControl
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.base.rememberInputControlState
import com.ralvorio.design_system.theme.DS

/**
 * A Radio is a toggleable selectable control with optional content next to it. See [BaseInputControl]
 * for further explanation on interactions with a Radio
 *
 * @param properties The properties of the Radio
 * @param state the state of this radio
 * @param modifier Modifier to be applied to the layout
 * @param tags Set of tags to apply to the text in this composable. This is useful for testing.
 * @param onClick [Radio] state callback for a click on this selectable
 */
@Composable
fun DS.Radio(
    properties: DSRadio.Properties,
    state: DSBaseInputControl.State,
    modifier: Modifier = Modifier,
    testTags: DSRadio.TestTags? = null,
    onClick: (DSBaseInputControl.State) -> Unit,
) {
    // The control and each content column use alignByBaseline, so the radio lines up with the
    // content's text baseline rather than its center.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
    ) {
        // The radio computes no next state of its own; the state goes in as given and the caller
        // decides what a click changes.
        BaseInputControl(
            properties = DSBaseInputControl.Properties(
                when (properties.size) {
                    DSRadio.Size.Medium -> DSBaseInputControl.Size.Medium
                    DSRadio.Size.Small -> DSBaseInputControl.Size.Small
                    DSRadio.Size.XS -> DSBaseInputControl.Size.XS
                },
            ),
            state = state,
            tags = testTags?.radioTestTags,
            onClick = onClick,
            modifier = Modifier.alignByBaseline(),
        )

        // If both contentProperties and contentV2Properties are set, both are drawn side by side,
        // this one first. Only this column adds vertical inset padding. The content click passes
        // the current state unchanged, with no ripple.
        properties.contentProperties?.let {
            // Tapping the content acts like tapping the radio itself
            Column(
                modifier = Modifier
                    .alignByBaseline()
                    .padding(vertical = DS.spacing.y.xxs)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick(state) },
                    ),
            ) {
                // The caller's size and alignIconTo are overwritten, so the content always matches
                // the radio size and aligns its icon to the label.
                DS.renderContent(
                    properties = it.copy(
                        size = when (properties.size) {
                            DSRadio.Size.Medium -> DSContent.Size.Medium
                            DSRadio.Size.Small -> DSContent.Size.Small
                            DSRadio.Size.XS -> DSContent.Size.XS
                        },
                        alignIconTo = DSContent.AlignIconTo.Label,
                    ),
                    testTags = testTags?.contentTestTags,
                )
            }
        }

        properties.contentV2Properties?.let {
            // Tapping the content acts like tapping the radio itself
            Column(
                modifier = Modifier
                    .alignByBaseline()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick(state) },
                    ),
            ) {
                // As with the first content, size and alignIconTo always follow the radio,
                // whatever the caller set.
                DS.ContentV2(
                    properties = it.copy(
                        size = when (properties.size) {
                            DSRadio.Size.Medium -> DSContentV2.Size.Medium
                            DSRadio.Size.Small -> DSContentV2.Size.Small
                            DSRadio.Size.XS -> DSContentV2.Size.XS
                        },
                        alignIconTo = DSContentV2.AlignIconTo.Label,
                    ),
                    testTags = testTags?.contentV2TestTags,
                )
            }
        }
    }
}

/**
 * Returns the given state with selectedStatus forced to Selected and every other field kept, held
 * by rememberInputControlState. The caller's state object is copied, not changed.
 */
@Composable
internal fun selectedStateOf(state: DSBaseInputControl.State, selected: DSBaseInputControl.SelectedStatus.Selected) =
    DS.rememberInputControlState(
        state.copy(
            selectedStatus = selected,
        ),
    )
