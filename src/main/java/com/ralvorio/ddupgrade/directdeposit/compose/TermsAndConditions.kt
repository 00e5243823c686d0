/*
 * Builds the terms-and-conditions step of a direct deposit upgrade flow from an UpgradeFlowState.
 * TermsAndConditions splits the screen in two through DDUpgradeStickyComponent. TermsMainContent
 * fills the main area with a header, a close button and a list of icon rows whose copy depends on
 * the transfer type and the MPO flag. TermsAndConditionsWithButton fills the sticky area with a
 * legal checkbox and an accept button. These composables hold no selection state of their own: the
 * checkbox and button read state.isTermsCheckboxSelected, and taps only call back, so the caller
 * must update the state for the checkbox to toggle and the button to enable.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.ddupgrade.views.DDUpgradeStickyComponent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner
import com.ralvorio.design_system.components.feedback.banner.FeedbackBanner
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.theme.DS

/**
 * Draws one informational row: a decorative 64dp image (null content description, so accessibility
 * services skip it) beside a medium content label. A medium spacer sits above and below the row,
 * so consecutive rows end up two medium spacings apart.
 */
@Composable
fun TermsIconTextRow(
    label: StringData,
    painter: Painter
) {
    Column {
        Spacer(modifier = Modifier.height(DS.spacing.padding.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painter, contentDescription = null, modifier = Modifier.size(64.dp))
            Spacer(modifier = Modifier.width(DS.spacing.padding.medium))
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    label = label
                )
            )
        }
        Spacer(modifier = Modifier.height(DS.spacing.padding.medium))
    }
}

/**
 * Uses the same layout as TermsIconTextRow, except the label sits in a column that can hold a
 * feedback banner under it. earlyPayFeeAmount is only read when the banner is shown.
 */
@Composable
fun TermsFeeRow(
    label: StringData,
    painter: Painter,
    transferType: TransferType,
    earlyPayFeeAmount: Cents
) {
    Column {
        Spacer(modifier = Modifier.height(DS.spacing.padding.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painter, contentDescription = null, modifier = Modifier.size(64.dp))
            Spacer(modifier = Modifier.width(DS.spacing.padding.medium))
            Column {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = label
                    )
                )

                // The banner appears only for EarlyPay, with the fee formatted by formatMoney as
                // the single argument of the banner string. For Standard or any other type, the
                // row is just image and label.
                if (transferType == TransferType.EarlyPay) {
                    Spacer(modifier = Modifier.height(DS.spacing.padding.small))
                    DS.FeedbackBanner(
                        properties = DSFeedbackBanner.Properties(
                            label = resourceWithArguments(
                                arrayOf(earlyPayFeeAmount.formatMoney()),
                                R.string.dd_upgrade_terms_and_conditions_early_pay_banner_style
                            ).build()
                        )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(DS.spacing.padding.medium))
    }
}

/**
 * Lays out the scrolling body: a transparent page header with a close action, then a tile flow
 * whose header carries the title and message and whose content holds two or three icon rows.
 */
@Composable
fun TermsMainContent(
    transferType: TransferType,
    bankAccount: String,
    onCloseClick: () -> Unit,
    earlyPayFeeAmount: Cents,
    showMpoExperience: Boolean
) {
    Column(
        modifier = Modifier.testTag("DD_UPGRADE_TERMS_CONDITIONS_SCREEN_TAG")
    ) {
        // The close icon button in the header's end slot forwards taps to onCloseClick with no
        // other logic.
        DS.PageHeader(
            properties = DSPageHeader.Properties(
                transparent = true
            ),
            endContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = { onCloseClick() }
                )
            }
        )
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(R.string.dd_upgrade_terms_and_conditions_title),
                        description = resourceData(R.string.dd_upgrade_terms_and_conditions_message)
                    )
                )
            ),
            content = {
                Column {
                    TermsIconTextRow(
                        label = resourceData(R.string.dd_upgrade_terms_and_conditions_funds_available),
                        painter = painterResource(id = R.drawable.ic_p_bank_building_calendar_32)
                    )
                    // The distribution row is dropped in the MPO experience, so that case shows
                    // two rows (funds available, fee) instead of three.
                    if (!showMpoExperience) {
                        TermsIconTextRow(
                            label = resourceData(R.string.dd_upgrade_terms_conditions_distribution),
                            painter = painterResource(id = R.drawable.ic_p_bank_building_dollars_32)
                        )
                    }
                    val isEarlyPay = transferType == TransferType.EarlyPay
                    // Picks one of four payment-guideline strings from two flags. For example,
                    // showMpoExperience = true with EarlyPay selects the MPO early-pay text, while
                    // false with Standard selects the plain terms text.
                    val paymentGuidelinesRes = if (showMpoExperience) {
                        if (isEarlyPay) {
                            R.string.dd_upgrade_mpo_payment_guidelines_early_pay
                        } else {
                            R.string.dd_upgrade_mpo_payment_guidelines
                        }
                    } else {
                        if (isEarlyPay) {
                            R.string.dd_upgrade_terms_and_conditions_payment_guidelines_early_pay
                        } else {
                            R.string.dd_upgrade_terms_and_conditions_payment_guidelines
                        }
                    }
                    // The fee sentence depends only on the transfer type, not on the MPO flag.
                    val feeTextRes = if (isEarlyPay) {
                        R.string.dd_upgrade_terms_and_conditions_early_pay_fee
                    } else {
                        R.string.dd_upgrade_terms_and_conditions_ralvorio_fee
                    }
                    // Joins the guideline text and the fee text into one annotated string, with
                    // only the fee part in bold. They then render as a single label rather than
                    // two components.
                    val feeDescription = buildAnnotatedString {
                        // Only the non-MPO guideline strings receive bankAccount as a format
                        // argument; the MPO strings are read without arguments.
                        if (showMpoExperience) {
                            append(stringResource(paymentGuidelinesRes))
                        } else {
                            append(stringResource(paymentGuidelinesRes, bankAccount))
                        }
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(feeTextRes))
                        }
                    }
                    // transferType is passed through so the fee row can add the early-pay banner
                    // under this combined label.
                    TermsFeeRow(
                        label = feeDescription.annotatedData(),
                        painter = painterResource(id = R.drawable.ic_p_bank_building_percentage_32),
                        transferType = transferType,
                        earlyPayFeeAmount = earlyPayFeeAmount
                    )
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            }
        )
    }
}

/**
 * Renders the legal checkbox row. The stored boolean is mapped to Selected or None each
 * recomposition. The checkbox's own onClick and the invisible overlay both call onCheckBoxClick,
 * so either tap reaches the same handler.
 */
@Composable
fun TermsCheckboxSection(state: UpgradeFlowState, onCheckBoxClick: () -> Unit, onLegalPressed: (String) -> Unit) {
    val legalCheckboxBaseInputControlState = DSBaseInputControl.State(
        selectedStatus = if (state.isTermsCheckboxSelected) {
            DSBaseInputControl.SelectedStatus.Selected
        } else {
            DSBaseInputControl.SelectedStatus.None
        }
    )
    // An empty base Properties is built first, then copied below with the description, sizes and
    // alignment filled in.
    val contentProperties = DSContent.Properties()
    val legalCheckboxProperties = DSLegalCheckbox.Properties(contentProperties = contentProperties)

    // Remembered so the overlay keeps the same interaction source across recompositions; with
    // indication set to null on the overlay, its taps draw no press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // The Box stacks the overlay on top of the checkbox row. The overlay is aligned to the
        // start, 75dp tall, a quarter of the width, shifted 20dp left, and drawn above the
        // checkbox with zIndex 1.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            Row(
                modifier = Modifier.wrapContentHeight()
            ) {
                // The legal text is read once and used twice: as the link text inside the
                // description and as the value handed to onLegalPressed. The callback therefore
                // receives exactly the text the user tapped.
                val legalText = stringResource(2131953468)
                // The description is built with resourceWithLinkText, so only the link span inside
                // it calls onLegalPressed; the rest of the text does not.
                DS.LegalCheckbox(
                    properties = legalCheckboxProperties.copy(
                        contentProperties = contentProperties.copy(
                            description = resourceWithLinkText(
                                2131953781, legalText, DSSpanStyle.LinkText(), { onLegalPressed(legalText) }
                            ).build()
                        ),
                        size = DSLegalCheckbox.Size.XS,
                        alignIconTo = DSContent.AlignIconTo.None,
                        checkBoxSize = DSBaseInputControl.Size.Small,
                    ),
                    state = legalCheckboxBaseInputControlState,
                    modifier = Modifier.padding(
                        top = DS.spacing.gap.large,
                        bottom = DS.spacing.gap.xs
                    ),
                    testTags = DSLegalCheckbox.TestTags(
                        checkboxTestTags = DSBaseInputControl.TestTags(
                            componentTestTag = "DD_UPGRADE_TERMS_CONDITIONS_CHECKBOX_TAG"
                        )
                    ),
                    onClick = { onCheckBoxClick() }
                )
            }
            // Transparent tap target over the checkbox, toggling it without a ripple
            Box(
                modifier = Modifier
                    .height(75.dp)
                    .offset(x = (-20).dp)
                    .fillMaxWidth(0.25f)
                    .background(Color.Transparent, RectangleShape)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onCheckBoxClick
                    )
                    .zIndex(1f)
            )
        }
    }
}

/**
 * Emits the checkbox section followed by a vertical, stretched button group holding one large
 * accept button. The composable adds no container of its own, so the caller's scope (here the
 * sticky content slot) arranges the two.
 */
@Composable
fun TermsAndConditionsWithButton(
    state: UpgradeFlowState,
    onCheckBoxClick: () -> Unit,
    onLegalPressed: (String) -> Unit,
    onNextClick: () -> Unit
) {
    TermsCheckboxSection(state, onCheckBoxClick, onLegalPressed)
    // The button's enabled flag mirrors state.isTermsCheckboxSelected, so onNextClick can only
    // fire once the caller has recorded the checkbox as selected.
    val buttons = listOf(
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.dd_upgrade_button_accept_and_continue),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(enabled = state.isTermsCheckboxSelected),
            testTags = DSButton.TestTags(buttonTag = "DD_UPGRADE_TERMS_CONDITIONS_CTA_TAG"),
            onClick = { onNextClick() }
        )
    )
    // A bottom padding of the large gap keeps the button away from the screen edge inside the
    // sticky area.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = buttons,
            vertical = true,
            stretched = true
        ),
        modifier = Modifier.padding(bottom = DS.spacing.gap.large)
    )
}

/**
 * Entry point for the screen, wiring the caller's callbacks into the main content and the sticky
 * footer.
 */
@Composable
fun TermsAndConditions(
    state: UpgradeFlowState,
    onCloseClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    onLegalPressed: (String) -> Unit,
    onCheckboxClicked: () -> Unit
) {
    // Missing state is replaced before it reaches the main content. A null selectedFeeOption
    // becomes Standard, which gives the non-early-pay strings and no banner. A null bankAccount
    // becomes the generic copy from EarlyPayUpgradeComposeUtils, which only the non-MPO guideline
    // strings use. The divider between the two areas is turned off.
    DDUpgradeStickyComponent(
        mainContent = {
            val transferType = state.selectedFeeOption ?: TransferType.Standard
            val bankAccount = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getGenericBankAccountCopy()
            TermsMainContent(
                transferType = transferType,
                bankAccount = bankAccount,
                onCloseClick = onCloseClicked,
                earlyPayFeeAmount = state.earlyPayFee,
                showMpoExperience = state.showMpoExperience
            )
        },
        stickyContent = {
            TermsAndConditionsWithButton(
                state = state,
                onCheckBoxClick = onCheckboxClicked,
                onLegalPressed = onLegalPressed,
                onNextClick = onContinueClicked
            )
        },
        showDivider = false
    )
}
