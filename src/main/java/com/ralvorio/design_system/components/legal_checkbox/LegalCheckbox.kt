/*
 * Draws one legal-consent row: an optional checkbox on the left, then the content text, with the
 * whole row clickable. The row never changes the state itself. Each tap, on the row or on the
 * checkbox, passes the current state to onClick, and the caller decides what comes next. The
 * checkbox size, the content size and the vertical alignment are all derived from properties. Only
 * alignIconTo decides between centered and baseline-aligned layout.
 */
package com.ralvorio.design_system.components.legal_checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.input.base.BaseInputControl
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.LegalCheckbox(
    properties: DSLegalCheckbox.Properties,
    state: DSBaseInputControl.State,
    modifier: Modifier = Modifier,
    testTags: DSLegalCheckbox.TestTags? = null,
    onClick: ((DSBaseInputControl.State) -> Unit)
) {
    // The interaction source is remembered so it survives recomposition; with indication = null,
    // tapping the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The None value switches the whole row to centered layout. Any other value keeps top
    // alignment with baseline matching.
    val isUnAlignedContent = properties.alignIconTo == DSContent.AlignIconTo.None
    // The row's click hands over the state it was drawn with, not a toggled one. The caller must
    // compute and supply the next state, or the row will look unchanged after a tap.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                onClick(state)
            }
        ),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        verticalAlignment = if (isUnAlignedContent) {
            Alignment.CenterVertically
        } else {
            Alignment.Top
        },
    ) {
        // With Type.None no checkbox is drawn, so only the content remains and the row tap is the
        // only way to call onClick.
        if (properties.type is DSLegalCheckbox.Type.Checkbox) {
            BaseInputControl(
                properties = DSBaseInputControl.Properties(
                    size = when {
                        properties.checkBoxSize != null -> properties.checkBoxSize
                        properties.size == DSLegalCheckbox.Size.Medium -> DSBaseInputControl.Size.Small
                        else -> DSBaseInputControl.Size.XS
                    },
                    type = DSBaseInputControl.Type.Checkbox,
                ),
                state = state,
                // Aligned content lines the checkbox up with the text's first baseline
                modifier = if (isUnAlignedContent) {
                    Modifier
                } else {
                    Modifier.alignBy(FirstBaseline)
                },
                tags = testTags?.checkboxTestTags,
                onClick = onClick
            )
        }
        // The content is always drawn. Its size and alignIconTo are overwritten here, so values
        // for those two fields set inside contentProperties are ignored. Its first-baseline
        // alignment pairs with the checkbox's alignBy when content is aligned.
        renderContent(
            properties = properties.contentProperties.copy(
                size = when (properties.size) {
                    // The content size mirrors the row size one-to-one for Small and Medium, and
                    // any other size falls back to XS.
                    DSLegalCheckbox.Size.Small -> {
                        DSContent.Size.Small
                    }
                    DSLegalCheckbox.Size.Medium -> {
                        DSContent.Size.Medium
                    }
                    else -> {
                        DSContent.Size.XS
                    }
                },
                alignIconTo = properties.alignIconTo
            ),
            modifier = Modifier
                .alignBy(FirstBaseline)
                .padding(
                    vertical = DS.spacing.y.xxs
                ),
            testTags = testTags?.contentTestTags
        )
    }
}
