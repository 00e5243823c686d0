/*
 * Builds the payment-confirmation screen from a PaymentConfirmationDetails value, choosing its
 * message, payment-method label, date labels and buttons by whether an amount remains, whether the
 * account is secured and whether there is an initial statement balance. PaymentConfirmation
 * creates one modal state and shares it two ways. The content's Pay later button sets it to
 * showing, and PayLaterDialog's callbacks set it back to hidden. The caller's pay-later callback
 * therefore runs only after the user confirms in the dialog. PaymentConfirmationWithDefaults
 * forwards to PaymentConfirmation with no-op callbacks.
 */
@file:JvmName("PaymentConfirmationScreenKt")

package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.R
import com.ralvorio.card.screens.manualpayment.compose.PayLaterDialog
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * Composes the screen surface and the pay-later dialog side by side. Both read the same
 * dialogState, so writing its value recomposes both.
 */
@Composable
fun PaymentConfirmation(
    details: PaymentConfirmationDetails,
    onDoneClick: () -> Unit,
    onPayRemainingClick: () -> Unit,
    onPayLaterClick: () -> Unit
) {
    val dialogState = DS.rememberModalState()
    
    val hasInitialStatementBalance = details.hasInitialStatementBalance
    // Any remaining amount of zero or less counts as fully paid. For example, a remaining value of
    // 0 gives false, so the screen shows the plain message and a single button.
    val hasRemainingAmount = details.remainingAmount.value > 0
    
    themedSurface {
        PaymentConfirmationContent(
            details,
            onDoneClick,
            hasRemainingAmount,
            hasInitialStatementBalance,
            onPayRemainingClick,
            dialogState,
            onPayLaterClick
        )
    }

    // Keyed on dialogState so the lambda keeps its identity across recompositions. copy keeps
    // every other field of the modal state and changes only showing.
    val onDismiss = remember(dialogState) {
        {
            dialogState.value = dialogState.value.copy(showing = false)
        }
    }
    
    // The caller's callback runs before the dialog is hidden. Keying on onPayLaterClick builds a
    // fresh lambda when the caller passes a new callback, so a stale one is never invoked.
    val onPayLater = remember(dialogState, onPayLaterClick) {
        {
            onPayLaterClick.invoke()
            dialogState.value = dialogState.value.copy(showing = false)
        }
    }

    // Choosing to pay the balance only closes the dialog. The user stays on this screen, where the
    // Pay remaining button is still available.
    PayLaterDialog(
        dialogState.value,
        onPayBalance = onDismiss,
        onPayLater = onPayLater,
    )
}

/**
 * Every callback defaults to a no-op, so callers can supply only the details and whichever actions
 * they need.
 */
@Composable
fun PaymentConfirmationWithDefaults(
    details: PaymentConfirmationDetails,
    onDoneClick: () -> Unit = {},
    onPayRemainingClick: () -> Unit = {},
    onPayLaterClick: () -> Unit = {},
) = PaymentConfirmation(
    details = details,
    onDoneClick = onDoneClick,
    onPayRemainingClick = onPayRemainingClick,
    onPayLaterClick = onPayLaterClick
)

@Composable
private fun PaymentConfirmationContent(
    details: PaymentConfirmationDetails,
    onDoneClick: () -> Unit,
    hasRemainingAmount: Boolean,
    hasInitialStatementBalance: Boolean,
    onPayRemainingClick: () -> Unit,
    dialogState: MutableState<DSModal.State>,
    onPayLaterClick: () -> Unit
) = Column(
    modifier = Modifier
        .semantics { }
        .withTag("PAYMENT_CONFIRMATION_SCREEN_CONTAINER")
) {
    // The close icon calls onDoneClick, the same callback as the single button shown when nothing
    // remains. Both ways of leaving the screen go through one handler.
    DS.PageHeader(endContent = {
            DS.IconButton(properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onDoneClick,
                testTags = DSIconButton.TestTags("PAYMENT_CONFIRMATION_CLOSE_BUTTON")
            )
        },
        startContent = { }
    )

    // The scroll modifier lets the message tile scroll when its text is taller than the space it
    // gets.
    DS.Tile(DSTile.Properties(),
        modifier = Modifier.verticalScroll(rememberScrollState()),
        content = {
            Column {
                // Branch order decides the message. A remaining amount wins over a secured
                // account, so a secured account with 10 still owed shows the partial-payment text.
                // Only the last branch uses hasInitialStatementBalance.
                when {
                    // Both amounts are formatted with forceShowCents before they are inserted into
                    // the partial-payment string, which takes the paid amount first and the
                    // remaining amount second.
                    hasRemainingAmount -> DS.renderContent(DSContent.Properties(
                            size = DSContent.Size.Large, alignment = DSLabel.Alignment.Left, label = rawData(
                                stringResource(
                                    R.string.payment_confirmation_partial_payment_subtitle,
                                    details.paymentAmount.formatMoney(forceShowCents = true),
                                    details.remainingAmount.formatMoney(forceShowCents = true),
                                )
                            )
                        ), testTags = DSContent.TestTags("CONFIRMATION_MESSAGE_LABEL")
                    )
                    details.isSecuredAccount -> DS.renderContent(DSContent.Properties(
                            size = DSContent.Size.Large,
                            alignment = DSLabel.Alignment.Left,
                            label = rawData(
                                stringResource(
                                    R.string.payment_confirmation_subtitle_secured_account,
                                    details.paymentAmount.formatMoney(forceShowCents = true),
                                )
                            ),
                            description = null,
                        ), testTags = DSContent.TestTags("CONFIRMATION_MESSAGE_LABEL")
                    )
                    else -> DS.renderContent(DSContent.Properties(
                            size = DSContent.Size.Large,
                            alignment = DSLabel.Alignment.Left,
                            label = rawData(stringResource(R.string.payment_confirmation_subtitle)),
                            description = if (hasInitialStatementBalance) resourceData(R.string.payment_confirmation_info) else null,
                        ), testTags = DSContent.TestTags(
                            label = "CONFIRMATION_MESSAGE_LABEL",
                            description = "CONFIRMATION_MESSAGE_DESCRIPTION"
                        )
                    )
                }
            }
        }
    )

    // The weighted spacer takes the Column's leftover height, pushing the payment details and
    // buttons toward the bottom.
    Spacer(modifier = Modifier.weight(1f))

    val bankName = details.bankName
    val bankLastFour = details.bankLastFour
    // Secured accounts get a fixed label; otherwise the linked bank is shown when both parts are known
    val paymentMethod: StringData = when {
        details.isSecuredAccount -> resourceData(R.string.payment_confirmation_secured_account_label)
        // Both parts must be present. A bank name N with last four 1234 gives "N *1234", and if
        // either is null the generic text below is used.
        bankLastFour != null && bankName != null -> rawData("$bankName *$bankLastFour")
        else -> rawData("Linked Bank Account")
    }
    // formatDate can return null, as the check on the next line shows.
    val formattedPaymentDate = DateUtils.formatDate(details.paymentDate)
    // The label always begins with "Today" whatever paymentDate holds. A null or blank formatted
    // date leaves just "Today".
    val paymentDateLabel = if (formattedPaymentDate != null && !formattedPaymentDate.isBlank()) {
        "Today, " + formattedPaymentDate
    } else {
        "Today"
    }
    // The result may be null and is passed on unchanged.
    val dueDateLabel = DateUtils.formatDate(details.paymentDueDate)

    // The arguments are positional, so their order must match this function's parameter list.
    showPaymentDetails(
        details.paymentAmount,
        paymentMethod,
        paymentDateLabel,
        details.remainingAmount,
        dueDateLabel
    )

    Spacer(modifier = Modifier.height(DS.spacing.y.large))

    Column(
        modifier = Modifier.padding(
            horizontal = DS.spacing.x.standalone,
            vertical = DS.spacing.y.large
        )
    ) {
        // The button set follows the same remaining-amount test as the message. Two medium buttons
        // appear when money is still owed, otherwise one large button.
        DS.ButtonGroup(DSButtonGroup.Properties(
                buttons = when {
                    hasRemainingAmount -> listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(R.string.pay_remaining_amount_due_button),
                                size = DSButton.Size.Medium,
                                hierarchy = DSButton.Hierarchy.Primary
                            ),
                            state = DSButton.State(),
                            onClick = onPayRemainingClick,
                            testTags = DSButton.TestTags("PAY_REMAINING_AMOUNT_DUE_BUTTON")
                        ),
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(R.string.emergency_funds_payment_plan_cta_pay_later),
                                size = DSButton.Size.Medium,
                                hierarchy = DSButton.Hierarchy.Secondary
                            ),
                            state = DSButton.State(),
                            onClick = remember(details, dialogState, onPayLaterClick) {
                                {
                                    // This button only opens the dialog. onPayLaterClick is called
                                    // later, from the dialog's onPayLater.
                                    dialogState.value = dialogState.value.copy(showing = true)
                                }
                            },
                            testTags = DSButton.TestTags("PAY_LATER_BUTTON")
                        )
                    )
                    else -> listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(R.string.i_know),
                                size = DSButton.Size.Large,
                                hierarchy = DSButton.Hierarchy.Primary
                            ),
                            state = DSButton.State(),
                            onClick = onDoneClick,
                            testTags = DSButton.TestTags("PAYMENT_CONFIRMATION_DONE_BUTTON")
                        )
                    )
                },
                true,
                true
            )
        )
    }
}
