/*
 * Shows an employer card with a label, a line made of a bold localized title followed by the
 * employer detail, and a small button that reports a change-employer request. The composable holds
 * no state. It renders the strings it is given and sends SavingsV2Event.OnChangeEmployerClick
 * through onEvent, so the caller decides what happens next.
 */
package com.ralvorio.savingsv2.common.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.SavingsV2Event
import androidx.compose.ui.res.stringResource

@Composable
fun EmployerInfo(
    label: String?,
    detail: String?,
    onEvent: (SavingsV2Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    CardContainer {
        // The caller's modifier is applied to this inner Column, not to CardContainer, so any
        // padding or sizing passed in takes effect inside the card.
        Column(
            modifier = modifier.padding(DS.spacing.gap.large)
        ) {
            // A null label is rendered as an empty string rather than skipped, so the label slot
            // is always composed.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = label.orEmpty().rawData()
                )
            )

            DS.ContentV2(
                properties = DSContentV2.Properties(
                    // Styled title prefix followed by the plain detail text
                    label = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.employer_title))
                        }
                        // A null detail leaves only the bold title in the text.
                        append(detail.orEmpty())
                    }.annotatedData(),
                )
            )

            // Each tap emits OnChangeEmployerClick through onEvent, and this composable does
            // nothing else in response.
            DS.Button(
                properties = DSButton.Properties(
                    label = R.string.change_employer_cta.resourceData(),
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Quaternary
                ),
                state = DSButton.State(),
                onClick = { onEvent(SavingsV2Event.OnChangeEmployerClick) }
            )
        }
    }
}
