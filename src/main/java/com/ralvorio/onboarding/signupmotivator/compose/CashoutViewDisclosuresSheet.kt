/*
 * Draws a full-height bottom sheet of cash-out disclosures whose visibility the caller controls
 * through state. The header shows the title and a close button, and both that button and a
 * dismissal of the sheet call the same onDismiss. The body turns the description into styled text,
 * bolds three keyed phrases, then attaches a separate click callback to each phrase so each one
 * runs its own action.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import com.ralvorio.onboarding.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.annotatedWithClickable
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.style.toAnnotatedString

/**
 * The composable keeps no state of its own: showing or hiding the sheet and handling the three
 * link taps all go through the state argument and the callbacks passed in by the caller.
 */
@Composable
fun CashoutViewDisclosuresSheet(
    title: String,
    description: String,
    state: DSSheet.State,
    onDismiss: () -> Unit,
    openLSFees: () -> Unit,
    openCashOutAgreement: () -> Unit,
    openCashOutMaxes: () -> Unit
) {
    // MaxDrawer height is the only property set on the sheet, while state and onDismiss are passed
    // straight through to it.
    DS.Sheet(
        DSSheet.Properties(
            height = DSSheet.Height.MaxDrawer
        ),
        state,
        onDismiss = onDismiss,
        titleSlot = {
            DS.Label(
                DSLabel.Properties(title.rawData)
            )
        },
        trailingSlot = {
            DS.IconButton(
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        context = Context.Standalone
                    )
                ),
                DSIconButton.State(),
                onClick = onDismiss
            )
        }
    ) {
        // One link style, sized like medium body text, shared by all three links
        val linkStyle = DSLabel.Typography.Base.Text.Size.Medium.resolveStyle().let {
            // Only underline and font size are set here, so any other link attributes come from
            // the LinkText defaults; the first link converts this into a plain span style, while
            // the other two take it as it is.
            DSSpanStyle.LinkText(
                textDecoration = TextDecoration.Underline,
                fontSize = it.fontSize
            )
        }
        // The description is styled in two passes that use the same three string resources:
        // buildStyleableText marks the phrases for those keys as bold, and after conversion with
        // the current context the same key strings are resolved again to bind the click callbacks.
        // Because both passes share the keys, changing one key resource affects both the bold
        // marking and the link of that phrase, and the order of the three callbacks decides which
        // tap runs which action.
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                description = description.buildStyleableText(
                    Styles(
                        R.string.annotation_lifestores_fees_key,
                        listOf(Style.Bold)
                    ),
                    Styles(
                        R.string.annotation_cashout_agreement_key,
                        listOf(Style.Bold)
                    ),
                    Styles(
                        R.string.annotation_cashout_maxes_key,
                        listOf(Style.Bold)
                    )
                )
                    .toAnnotatedString(LocalContext.current)
                    .annotatedWithClickable(
                        text = stringResource(R.string.annotation_lifestores_fees_key),
                        spanStyle = linkStyle.toSpanStyle(),
                        onClick = openLSFees)
                    .appendWithSpanStyle(
                        text = stringResource(R.string.annotation_cashout_agreement_key),
                        spanStyle = linkStyle,
                        onClick = openCashOutAgreement
                    )
                    .appendWithSpanStyle(
                        text = stringResource(R.string.annotation_cashout_maxes_key),
                        spanStyle = linkStyle,
                        onClick = openCashOutMaxes
                    )
                    .build()
            )
        )
    }
}
