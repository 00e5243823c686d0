/*
 * Draws the direct deposit dashboard's paycheck card in Compose. A dispatcher picks a card from
 * the paycheck state, and the arrived case chooses between two layouts based on a flag. Both
 * arrived layouts stack the same pieces: a status header with an optional early-day pill and
 * arrival date, an employer paycheck line, and amount rows. Whenever a remaining recovery amount
 * is above zero, both also add an inline alert whose single button calls back the make-payment
 * handler. Amounts arrive as Cents and become text only through formatMoney, while labels come
 * from string resources filled with bank name, last four digits or employer name. No state is held
 * here, and each card is rebuilt from the state object passed in.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.TransferToLbaStatus
import com.ralvorio.ddupgrade.compose.transfersTipsFeesLabel
import com.ralvorio.ddupgrade.managedirectdeposit.events.ManageDirectDepositButtonEvent
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState
import com.ralvorio.ddupgrade.util.TransferTipFeesVariant
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * The dashboard's paycheck card, picked by the view model's paycheck state: the upcoming, processing or
 * arrived card, none for the empty state. Its buttons go out as the dashboard's button events: the
 * transfer speed button to the early pay selection, support for a delayed paycheck, and the arrived
 * card's make-payment button.
 */
@Composable
fun DashboardPaycheckSummaryCard(
    state: DirectDepositDashboardPaycheckCardState,
    showMakePayment: Boolean,
    onButtonEvent: (ManageDirectDepositButtonEvent) -> Unit,
) {
    // Each state case maps to one card composable; only the upcoming card gets two callbacks, one
    // for transfer speed and one for support.
    when (state) {
        is DirectDepositDashboardPaycheckCardState.UpcomingPaycheckStatus -> UpcomingPaycheckCard(
            upcomingPaycheckStatus = state,
            transferSpeedButtonClicked = { onButtonEvent(ManageDirectDepositButtonEvent.OnEarlyPayUpsellClicked) },
            contactSupportClicked = { onButtonEvent(ManageDirectDepositButtonEvent.OnContactSupportClicked) },
        )
        is DirectDepositDashboardPaycheckCardState.ProcessingPaycheckStatus -> ProcessingPaycheckCard(state.employerName)
        is DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus -> ArrivedPaycheckSummaryCard(state, showMakePayment) {
            // This trailing lambda becomes ArrivedPaycheckSummaryCard's onMakePaymentClick, so
            // both arrived layouts report the same OnMakePaymentClicked event.
            onButtonEvent(ManageDirectDepositButtonEvent.OnMakePaymentClicked)
        }
        // EmptyState emits no composable, so nothing is laid out in this slot.
        DirectDepositDashboardPaycheckCardState.EmptyState -> Unit
    }
}

/**
 * Displays the summary card of an arrived paycheck.
 *
 * Renders the transfer status, the amount rows and, when an amount remains to be recovered,
 * an inline alert with a make-payment button.
 */
@Composable
fun ArrivedPaycheckSummaryCard(
    state: DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus,
    showMakePayment: Boolean,
    onMakePaymentClick: () -> Unit,
) {
    // Clip comes before background so the white fill follows the rounded corners. Padding comes
    // last so it insets the content and not the fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(DS.borderRadius.small))
            .background(Color.White)
            .padding(DS.spacing.scale.large),
    ) {
        // showMakePayment picks the layout only, not whether the make-payment alert appears; both
        // layouts show the alert when a positive recovery amount remains.
        if (showMakePayment) {
            MakePaymentSummary(
                status = state,
                onMakePaymentClick = onMakePaymentClick,
            )
        } else {
            PaycheckSummary(
                status = state,
                onMakePaymentClick = onMakePaymentClick,
            )
        }
    }
}

/**
 * Lays out an arrived paycheck as the paycheck line, an optional deduction row, a divider, then
 * the amount added to the card. Unlike MakePaymentSummary, the added-to-card row shows even at
 * zero cents, and the deduction row shows whenever a label exists, whatever its amount.
 */
@Composable
fun PaycheckSummary(
    status: DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus,
    onMakePaymentClick: () -> Unit,
) {
    // The label is built from the tips and fees flags; an empty label hides the deduction row
    // below.
    val descriptionText = transfersTipsFeesLabel(
        hasTipsLabel = status.showTips,
        hasFeesLabel = status.showFees,
        isCardSpendIncluded = false,
        variant = TransferTipFeesVariant.DD_DASHBOARD,
    )
    Column {
        StatusHeader(status = status)
        PaycheckAmountLine(employerName = status.employerName, amount = status.paycheckAmount)
        if (descriptionText.isNotEmpty()) {
            Spacer(modifier = Modifier.height(DS.spacing.scale.extraSmall))
            // The deduction row gets the en dash prefix, so 1500 cents reads as an en dash, a
            // space and the amount with cents shown.
            AmountRow(
                label = rawData(descriptionText),
                amount = status.cardSpendTransfersTipsAndFeesAmount,
                isDeduction = true,
            )
        }

        Spacer(modifier = Modifier.height(DS.spacing.scale.small))
        // The divider's vertical padding adds to the small spacers on either side, separating the
        // deductions from the amount added to the card.
        Divider(
            modifier = Modifier
                .padding(vertical = DS.spacing.scale.extraSmall)
                .fillMaxWidth()
                .height(1.dp),
            color = DS.colors.border.divider.toColor(),
        )
        Spacer(modifier = Modifier.height(DS.spacing.scale.small))
        // The resource is filled with the bank name, then the last four digits, in that order.
        AmountRow(
            label = resourceWithArguments(arrayOf(status.bankName, status.lbaLast4), 2131952502).toStringData(),
            amount = status.addedToCardAmountCents,
        )
        // Only a strictly positive recovery amount shows the alert; zero hides it.
        if (status.remainingRecoveryAmount > Cents(0)) {
            Spacer(modifier = Modifier.height(DS.spacing.scale.large))
            MakePaymentButton(
                paycheckAmount = formatMoney(status.paycheckAmount),
                remainingRecoveryAmount = formatMoney(status.remainingRecoveryAmount),
                onMakePaymentClick = onMakePaymentClick,
            )
        }
    }
}

/**
 * Lays out an arrived paycheck as rows that each appear only when their amount is above zero,
 * ending with the remaining recovery row and the make-payment alert. For example, 0 cents added to
 * the card and 5000 cents sent to the bank shows only the bank row after the paycheck line.
 */
@Composable
fun MakePaymentSummary(
    status: DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus,
    onMakePaymentClick: () -> Unit,
) {
    // Card spend leads the deduction label here and not in PaycheckSummary, so the two layouts
    // get different deduction labels for the same tips and fees flags.
    val descriptionText = transfersTipsFeesLabel(
        hasTipsLabel = status.showTips,
        hasFeesLabel = status.showFees,
        isCardSpendIncluded = true,
        variant = TransferTipFeesVariant.DD_DASHBOARD,
    )

    Column {
        StatusHeader(status = status)
        PaycheckAmountLine(employerName = status.employerName, amount = status.paycheckAmount)
        // The deduction row needs both a positive amount and a non-empty label, so a zero
        // deduction stays hidden even when tips or fees are flagged.
        if (status.cardSpendTransfersTipsAndFeesAmount > Cents(0) && descriptionText.isNotEmpty()) {
            Spacer(modifier = Modifier.height(DS.spacing.scale.extraSmall))
            AmountRow(
                label = rawData(descriptionText),
                amount = status.cardSpendTransfersTipsAndFeesAmount,
                isDeduction = true,
            )
        }

        // This row uses a different added-to-card resource than PaycheckSummary, with the same
        // bank name and last-four arguments.
        if (status.addedToCardAmountCents > Cents(0)) {
            Spacer(modifier = Modifier.height(DS.spacing.scale.extraSmall))
            AmountRow(
                label = resourceWithArguments(arrayOf(status.bankName, status.lbaLast4), 2131956225).toStringData(),
                amount = status.addedToCardAmountCents,
            )
        }

        // The amount sent to the bank account has a row only in this layout.
        if (status.amountSentToBankAccount > Cents(0)) {
            Spacer(modifier = Modifier.height(DS.spacing.scale.extraSmall))
            AmountRow(
                label = resourceWithArguments(arrayOf(status.bankName, status.lbaLast4), 2131952385).toStringData(),
                amount = status.amountSentToBankAccount,
            )
        }
        // When positive, the recovery amount appears twice: as its own row here and again inside
        // the alert text next to the paycheck amount.
        if (status.remainingRecoveryAmount > Cents(0)) {
            Spacer(modifier = Modifier.height(DS.spacing.scale.extraSmall))
            AmountRow(
                label = resourceData(2131956034),
                amount = status.remainingRecoveryAmount,
            )
            Spacer(modifier = Modifier.height(DS.spacing.scale.large))
            MakePaymentButton(
                paycheckAmount = formatMoney(status.paycheckAmount),
                remainingRecoveryAmount = formatMoney(status.remainingRecoveryAmount),
                onMakePaymentClick = onMakePaymentClick,
            )
        }
    }
}

/**
 * Maps the transfer status to one of three header strings: Initiated gets one, Complete and
 * NoFundsRemainingToTransfer share a second, and every other status falls through to the else
 * string. A pill on the right shows the early day count when it is positive.
 */
@Composable
fun StatusHeader(
    status: DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus,
) {
    val transferStatus = status.transferToLbaStatus
    Column {
        Row {
            val headerType = when (transferStatus) {
                TransferToLbaStatus.Initiated -> {
                    2131955577
                }
                TransferToLbaStatus.Complete,
                TransferToLbaStatus.NoFundsRemainingToTransfer,
                -> {
                    2131955576
                }
                else -> {
                    2131954105
                }
            }

            // stringResource resolves during composition, so the header text follows configuration
            // changes such as locale.
            val headerLabeledText = stringResource(headerType)
            Text(
                text = headerLabeledText,
                style = TextStyle(
                    fontSize = DS.tokens.global.fontSize.size16,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(2131296258)),
                    lineHeight = DS.tokens.global.lineHeight.line28,
                ),
            )

            // The weighted spacer pushes the pill to the row's right edge; with zero early days
            // the header text stands alone.
            if (status.earlyDayCount > 0) {
                Spacer(modifier = Modifier.weight(1f))
                CaptionPill(count = status.earlyDayCount)
            }
        }

        // This is the same Complete and NoFundsRemainingToTransfer pair as the header's middle
        // branch, so the arrival date shows only with that header; keep the two checks in step.
        if (transferStatus == TransferToLbaStatus.Complete || transferStatus == TransferToLbaStatus.NoFundsRemainingToTransfer) {
            ArrivalDateText(date = status.ddArrivalDate)
        }
        Spacer(modifier = Modifier.height(DS.spacing.scale.large))
    }
}

/**
 * Takes amounts already formatted as strings and renders a non-closeable, contained info inline
 * alert. Its label takes the paycheck amount and the remaining recovery amount as arguments, in
 * that order, and its one primary button forwards to onMakePaymentClick.
 */
@Composable
fun MakePaymentButton(
    paycheckAmount: String,
    remainingRecoveryAmount: String,
    onMakePaymentClick: () -> Unit,
) {
    val buttonGroup = DSButtonGroup.Properties(
        listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = resourceData(2131955081),
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Primary,
                ),
                state = DSButton.State(),
                onClick = { onMakePaymentClick() },
            ),
        ),
    )

    // onAction is a no-op, so the click reaches the caller only through the button group's
    // onClick.
    DS.FeedbackInlineAlert(
        properties = DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Info,
            structure = DSFeedbackInlineAlert.Structure.Advanced,
            context = Context.Contained,
            label = resourceWithArguments(
                arrayOf(paycheckAmount, remainingRecoveryAmount),
                2131955985,
            ).toStringData(),
            icon = null,
            buttonGroup = buttonGroup,
            closeable = false,
        ),
        onAction = {},
    )
}

/**
 * Wraps AmountRow with the employer name as the sole label argument; this row is never a
 * deduction.
 */
@Composable
fun PaycheckAmountLine(
    employerName: String,
    amount: Cents,
) {
    AmountRow(
        label = resourceWithArguments(arrayOf(employerName), 2131954093).toStringData(),
        amount = amount,
    )
}

/**
 * A label and its amount on one line; deductions get an en dash before the amount.
 */
@Composable
fun AmountRow(
    label: StringData,
    amount: Cents,
    isDeduction: Boolean = false,
) {
    // forceShowCents is passed in both branches, so the two forms differ only by the en dash and
    // space prefix.
    val amountText = if (isDeduction) "\u2013 " + amount.formatMoney(forceShowCents = true) else amount.formatMoney(forceShowCents = true)
    Row {
        // Weight 1 gives the label all remaining width, which keeps the amount text pinned to the
        // row's right side.
        Text(
            text = label.toAnnotatedString(),
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = DS.tokens.global.color.neutral.shade800.toColor(),
                fontSize = DS.tokens.global.fontSize.size16,
                fontWeight = FontWeight(800),
                fontFamily = FontFamily(Font(2131296261)),
                lineHeight = DS.tokens.global.lineHeight.line20,
            ),
        )
        Text(
            text = amountText,
            style = TextStyle(
                color = Color.Black,
                fontSize = DS.tokens.global.fontSize.size16,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(2131296261)),
                lineHeight = DS.tokens.global.lineHeight.line20,
            ),
        )
        // In a Row this spacer has height but no width, so it adds no horizontal gap; it only
        // makes the row at least medium spacing tall.
        Spacer(modifier = Modifier.height(DS.spacing.scale.medium))
    }
}

/**
 * An empty date string emits nothing, so a caller with no arrival date gets no blank line.
 */
@Composable
fun ArrivalDateText(date: String) {
    if (date.isEmpty()) {
        return
    }
    Row {
        Text(
            text = date,
            style = TextStyle(
                color = DS.tokens.global.color.neutral.shade800.toColor(),
                fontSize = DS.tokens.global.fontSize.size14,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(2131296261)),
                lineHeight = DS.tokens.global.lineHeight.line20,
            ),
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * The plural resource gets count twice: once to pick the plural form and once as its format
 * argument, so a count of 2 selects the matching form filled with 2. A count below one uses a
 * separate plain string instead.
 */
@Composable
fun CaptionPill(count: Int) {
    val label = if (count >= 1) {
        pluralStringResource(2131820550, count, count)
    } else {
        stringResource(2131953581)
    }
    // The background is drawn with the rounded shape before the padding, so the horizontal padding
    // sits inside the tinted pill.
    Box(
        modifier = Modifier
            .background(
                color = PillBackgroundColor,
                shape = RoundedCornerShape(DS.borderRadius.small),
            )
            .padding(horizontal = DS.spacing.scale.xs),
    ) {
        RalvorioText(
            text = label,
            typography = RalvorioTypography.BaseM,
            color = PillTextColor,
        )
    }
}

const val DEFAULT_COUNT_INDEX = 0
/**
 * Fixed ARGB colors for the pill, set apart from the DS tokens used for the other text on this
 * card.
 */
val PillBackgroundColor = Color(0xFFEDFEEF)
val PillTextColor = Color(0xFF21632A)
