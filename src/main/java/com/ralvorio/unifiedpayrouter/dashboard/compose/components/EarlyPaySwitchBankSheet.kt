/*
 * Shows a modal asking the user to confirm switching their Early Pay bank. The body string is
 * formatted first, then turned into an annotated string with the two link texts in bold. That text
 * goes in the modal's content area, above two small link-colored labels. The modal is always built
 * with showing = true, so the caller decides whether it is visible by whether it composes this
 * function at all.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.shared.compose.clickableNoRipple
import androidx.compose.ui.res.stringResource

/**
 * Confirmation modal for switching the Early Pay bank. [firstLinkText] and [secondLinkText] are set
 * in bold wherever they appear in the body text; the two labels below the body call
 * [onFirstLinkClick] and [onSecondLinkClick].
 */
@Composable
fun EarlyPaySwitchBankModal(
    firstLinkText: String,
    secondLinkText: String,
    bankName: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onFirstLinkClick: () -> Unit = {},
    onSecondLinkClick: () -> Unit = {},
) {
    // The three arguments fill the resource's format placeholders in order. The bold ranges below
    // are searched in this resolved text, so a link text is bolded only if it appears in it
    // verbatim.
    val fullText = stringResource(2131953761, firstLinkText, secondLinkText, bankName)
    val clickableTexts = listOf(firstLinkText, secondLinkText)
    val annotated = buildAnnotatedString {
        append(fullText)
        // Empty strings are dropped because indexOf("") returns searchStart every time, so
        // searchStart would never advance and the loop would never end. distinct keeps the same
        // span from being styled twice when both link texts are equal.
        clickableTexts.filter { it.isNotEmpty() }.distinct().forEach { clickable ->
            var searchStart = 0
            while (true) {
                // Each search resumes after the previous match, so matches never overlap. For text
                // "a b a" and clickable "a", the matches are 0..1 and then 4..5, after which
                // indexOf returns -1 and the loop breaks.
                val startIndex = fullText.indexOf(clickable, searchStart)
                if (startIndex == -1) break
                val endIndex = startIndex + clickable.length
                // The end index is exclusive, so the span covers exactly clickable.length
                // characters starting at startIndex.
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start = startIndex,
                    end = endIndex,
                )
                searchStart = endIndex
            }
        }
    }

    // The secondary footer button and the modal's own dismiss both call onDismiss, so the caller
    // gets one callback for either way of backing out. The confirm button is listed first with
    // Primary hierarchy.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                type = DSTile.Type.Margin,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(2131953765),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(2131953763),
                                    hierarchy = DSButton.Hierarchy.Primary,
                                ),
                                state = DSButton.State(),
                                onClick = onConfirm,
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(2131953762),
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = onDismiss,
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(showing = true),
        onDismiss = onDismiss,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(Global.Spacing.space16),
            ) {
                // The body is passed through annotatedData so its bold spans reach the content
                // component. These spans only change the style and carry no click handling.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        description = annotated.annotatedData(),
                    ),
                )
                // The labels sit in a nested column with smaller spacing than the outer one, which
                // groups them apart from the body text.
                Column(
                    verticalArrangement = Arrangement.spacedBy(Global.Spacing.space8),
                ) {
                    // The whole label calls onFirstLinkClick when tapped. Its text comes from its
                    // own string resource, not from firstLinkText, so the bold phrase in the body
                    // and this label are not tied together.
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = rawData(stringResource(2131953764)),
                            typography = DSLabel.Typography.Base.Text(
                                size = DSLabel.Typography.Base.Text.Size.Small,
                            ),
                            color = DS.colors.text.link.primary,
                        ),
                        modifier = Modifier.clickableNoRipple(true) { onFirstLinkClick() },
                    )
                    // This follows the same pattern as the first label but calls
                    // onSecondLinkClick. Both callbacks default to empty lambdas, so the labels
                    // stay tappable but do nothing unless the caller passes handlers.
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = rawData(stringResource(2131953766)),
                            typography = DSLabel.Typography.Base.Text(
                                size = DSLabel.Typography.Base.Text.Size.Small,
                            ),
                            color = DS.colors.text.link.primary,
                        ),
                        modifier = Modifier.clickableNoRipple(true) { onSecondLinkClick() },
                    )
                }
            }
        },
    )
}
