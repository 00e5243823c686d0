/*
 * Builds the autopay offer as a bottom sheet: two stacked buttons in the footer, optional consent
 * text, a close icon and a body of icon-and-text rows. AutopayBottomSheet reads everything it
 * shows from AutopayBottomSheetState and keeps no state of its own. It reports user actions only
 * by passing AutopayBottomSheetInteractionEvent values to the caller's callback. The state's
 * hideProcessingDetails flag drives two places at once: the consent text in the footer and the
 * processing row in ScreenContent. Whether the sheet is showing follows the state's isShowing.
 */
@file:JvmName("AutopayBottomSheetKt")

package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.buildMarkdownContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

/**
 * Each click lambda is wrapped in remember keyed on onInteractionEvent. The same lambda instance
 * is then reused across recompositions and is rebuilt only when the caller passes a different
 * callback.
 */
@Stable
@Composable
fun AutopayBottomSheet(
    uiState: AutopayBottomSheetState,
    onInteractionEvent: (AutopayBottomSheetInteractionEvent) -> Unit
) {
    // The close icon and the sheet's own dismissal both send OnBottomSheetDismissed, so the
    // receiver cannot tell them apart. Only the two footer buttons send events of their own.
    DS.Sheet(
        properties = DSSheet.Properties(
            footer = DSButtonGroup.Properties(
                buttons = listOf(
                    autopayButton(
                        uiData = resourceData(R.string.terms_conditions_screen_turn_on_autopay_button),
                        size = DSButton.Size.Large,
                        type = DSButton.Hierarchy.Primary,
                        testTag = "AUTOPAY_BOTTOM_SHEET_PRIMARY_BUTTON",
                        onClick = remember(onInteractionEvent) {
                            {
                                // The primary "turn on autopay" button sends
                                // OnBottomSheetPrimaryButtonPressed. Because of vertical = true,
                                // it is stacked above the skip button rather than beside it.
                                onInteractionEvent(
                                    AutopayBottomSheetInteractionEvent
                                        .OnBottomSheetPrimaryButtonPressed
                                )
                            }
                        }
                    ),
                    autopayButton(
                        uiData = resourceData(R.string.terms_conditions_screen_skip_button),
                        size = DSButton.Size.Large,
                        type = DSButton.Hierarchy.Secondary,
                        testTag = "AUTOPAY_BOTTOM_SHEET_SECONDARY_BUTTON",
                        onClick = remember(onInteractionEvent) {
                            {
                                // The skip button sends OnBottomSheetSecondaryButtonPressed, which
                                // is separate from dismissal, so skipping and closing can be
                                // handled differently.
                                onInteractionEvent(
                                    AutopayBottomSheetInteractionEvent
                                        .OnBottomSheetSecondaryButtonPressed
                                )
                            }
                        }
                    )
                ),
                vertical = true
            ),
            legal = if (uiState.hideProcessingDetails.not()) {
                // This consent block is built only when hideProcessingDetails is false; otherwise
                // legal is null. uiState.bankName is put into the consent string's argument slot,
                // and the result is rendered as markdown in the extra-small content size.
                DSSheet.Legal(
                    properties = DSLegalCheckbox.Properties(
                        type = DSLegalCheckbox.Type.None,
                        contentProperties = DSContent.Properties(
                            size = DSContent.Size.XS,
                            description = buildMarkdownContent(
                                resourceWithArguments(
                                    arrayOf(uiState.bankName),
                                    R.string.autopay_bottom_sheet_compose_consent_checkbox_label
                                )
                            )
                        ),
                    ),
                    state = DSBaseInputControl.State()
                )
            } else null
        ),
        state = DSSheet.State(showing = uiState.isShowing),
        onDismiss = remember(onInteractionEvent) {
            { onInteractionEvent(AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed) }
        },
        trailingSlot = { CloseButton(onInteractionEvent) },
        content = { ScreenContent(uiState) }
    )
}

/**
 * Lays out the sheet body as a title followed by two or three icon rows. The middle row appears
 * only under the same condition as the footer's consent text, so the two stay in step.
 */
@Composable
fun ScreenContent(
    state: AutopayBottomSheetState
) {
    // The test tag lets UI tests find the body. The traversal-group flag is set explicitly to
    // false for accessibility ordering.
    Column(modifier = Modifier.testTag("AUTOPAY_BOTTOM_SHEET_SCREEN_TAG")
        .semantics { isTraversalGroup = false }) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = resourceData(R.string.autopay_bottom_sheet_compose_title)
            )
        )
        // The gap under the title is the sum of two spacing tokens, xxl plus small, which makes it
        // wider than the xl gap used between rows.
        Spacer(modifier = Modifier.height(DS.spacing.gap.xxl + DS.spacing.gap.small))
        // The monthly saving amount, already formatted as a string in the card fee details, is
        // passed as the argument of the summary text, which is then parsed as markdown.
        IconWithText(
            icon = DSIcons.Finance.currencyDollarCircle,
            text = buildMarkdownContent(
                resourceWithArguments(
                    arrayOf(state.cardTermsExperience.cardFeesDetails.monthlySavingAmountFeeString),
                    R.string.autopay_bottom_sheet_compose_summary_body
                )
            )
        )
        // Both the spacer and the processing row are skipped together, so hiding the row leaves no
        // doubled gap.
        if (state.hideProcessingDetails.not()) {
            Spacer(modifier = Modifier.height(DS.spacing.gap.xl))
            IconWithText(
                icon = DSIcons.Finance.currencyDollarCircle,
                text = resourceData(R.string.autopay_bottom_sheet_compose_processing_body)
            )
        }
        Spacer(modifier = Modifier.height(DS.spacing.gap.xl))
        IconWithText(
            icon = DSIcons.Arrows.arrowCircleDown,
            text = resourceData(R.string.autopay_bottom_sheet_compose_payment_body)
        )
    }
}

/**
 * The click lambda is remembered per callback, as in the footer buttons, so it keeps the same
 * instance while onInteractionEvent is unchanged.
 */
@Composable
fun CloseButton(
    onInteractionEvent: (AutopayBottomSheetInteractionEvent) -> Unit
) {
    // A tertiary close icon in the header. It reports the sheet's dismissal.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                icon = DSIcons.General.xClose,
                context = Context.Standalone
            )
        ),
        state = DSIconButton.State(),
        onClick = remember(onInteractionEvent) {
            { onInteractionEvent(AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed) }
        }
    )
}

/**
 * Puts a medium icon and its text in one row, centred vertically against each other. The text is
 * shown as the description of a large content block, so it accepts either markdown-built content
 * or a plain string resource.
 */
@Composable
fun IconWithText(
    icon: ImageData,
    text: StringData
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = icon
            )
        )
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description = text
            )
        )
    }
}

/**
 * The size parameter is typed as DSButton.Size.Large, so only that size can be passed. Buttons are
 * always built with loading off. The given testTag becomes the button's test tag.
 */
@Stable
@Composable
internal fun autopayButton(
    uiData: StringData,
    size: DSButton.Size.Large,
    type: DSButton.Hierarchy,
    testTag: String,
    onClick: () -> Unit
): DSButtonGroup.Button {
    // onClick is passed through unchanged; the callers remember it themselves. The given label and
    // hierarchy are placed directly into the button's properties.
    return DSButtonGroup.Button(
        properties = DSButton.Properties(
            label = uiData,
            size = size,
            hierarchy = type
        ),
        state = DSButton.State(loading = false),
        testTags = DSButton.TestTags(
            buttonTag = testTag
        ),
        onClick = onClick
    )
}
