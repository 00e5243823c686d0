/*
 * Renders the restore-and-recoveries repayment views as Compose UI: a processing banner, one
 * accordion per bank account with its transfers, and a list row for each transfer. The banner, the
 * accordion and the rows choose their string resources from flags and list sizes on RepaymentDate,
 * BankTransactions and Transaction. The accordion rows are built by calling Transaction once for
 * each entry. The only local state is the accordion's open or closed flag, held inside
 * BankTransactions. The file also declares top-level view id fields copied from R.id.
 */
package com.ralvorio.restoreandrecoveries.compose

import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.landemex.R
import com.appboy.R as AppboyR
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.datacashout.CashoutDataModule_ProvideCashOutRepositoryFactory
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.theme.DS
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.restoreandrecoveries.data.BankTransactions
import com.ralvorio.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.restoreandrecoveries.data.Transaction
import config.FeedbackInlineAlertComposables

// view ids
@JvmField var confirm_password_input: Int = R.id.confirm_password_input
@JvmField var container: Int = R.id.container
@JvmField var core_menu_help: Int = R.id.core_menu_help
@JvmField var debugMenu: Int = R.id.debugMenu
@JvmField var digit_indicator: Int = R.id.digit_indicator
@JvmField var email_widget: Int = R.id.email_widget
@JvmField var fingerprint_icon: Int = R.id.fingerprint_icon
@JvmField var fingerprint_text: Int = R.id.fingerprint_text
@JvmField var forgot_password: Int = R.id.forgot_password
@JvmField var functional_key: Int = R.id.functional_key
@JvmField var login: Int = R.id.login
@JvmField var main_button: Int = R.id.main_button
@JvmField var manage_fingerprint_content: Int = R.id.manage_fingerprint_content
@JvmField var manage_fingerprint_main_button: Int = R.id.manage_fingerprint_main_button
@JvmField var manage_fingerprint_secondary_button: Int = R.id.manage_fingerprint_secondary_button
@JvmField var menu_customerservice: Int = R.id.menu_customerservice
@JvmField var new_password_input: Int = R.id.new_password_input
@JvmField var pager: Int = R.id.pager
@JvmField var password_widget: Int = R.id.password_widget
@JvmField var phone_number_widget: Int = R.id.phone_number_widget
@JvmField var pin_input_1: Int = R.id.pin_input_1
@JvmField var pin_input_2: Int = R.id.pin_input_2
@JvmField var pin_input_3: Int = R.id.pin_input_3
@JvmField var pin_input_4: Int = R.id.pin_input_4
@JvmField var pin_pad_0: Int = R.id.pin_pad_0
@JvmField var pin_pad_1: Int = R.id.pin_pad_1
@JvmField var pin_pad_2: Int = R.id.pin_pad_2
@JvmField var pin_pad_3: Int = R.id.pin_pad_3
@JvmField var pin_pad_4: Int = R.id.pin_pad_4
@JvmField var pin_pad_5: Int = R.id.pin_pad_5
@JvmField var pin_pad_6: Int = R.id.pin_pad_6
@JvmField var pin_pad_7: Int = R.id.pin_pad_7
@JvmField var pin_pad_8: Int = R.id.pin_pad_8
@JvmField var pin_pad_9: Int = R.id.pin_pad_9
@JvmField var pin_pad_x: Int = R.id.pin_pad_x
@JvmField var pinpad: Int = R.id.pinpad
@JvmField var resend_code_button: Int = R.id.resend_code_button
@JvmField var resend_code_pending_timer: Int = R.id.resend_code_pending_timer
@JvmField var scrollView: Int = R.id.scrollView
@JvmField var send_button: Int = R.id.send_button
@JvmField var spinner: Int = R.id.spinner
@JvmField var spinner_background: Int = R.id.spinner_background
@JvmField var spinner_group: Int = R.id.spinner_group
@JvmField var sub_title: Int = R.id.sub_title
@JvmField var tab_layout: Int = R.id.tab_layout
@JvmField var text_content_1: Int = R.id.text_content_1
@JvmField var text_content_2: Int = R.id.text_content_2
@JvmField var text_header: Int = R.id.text_header
/**
 * Unlike the other ids, title is read from AppboyR, not from R.
 */
@JvmField var title: Int = AppboyR.id.title
@JvmField var title_create_pin: Int = R.id.title_create_pin
@JvmField var toolbar: Int = R.id.toolbar
@JvmField var username_widget: Int = R.id.username_widget
@JvmField var vcenter: Int = R.id.vcenter
@JvmField var verification_code_input: Int = R.id.verification_code_input
@JvmField var version_label: Int = R.id.version_label

/**
 * Banner telling the user that a repayment is processing
 */
@Composable
private fun RepaymentProcessingBanner(date: RepaymentDate) = Column(
    modifier = Modifier.padding(
        start = DS.spacing.x.standalone,
        top = DS.spacing.y.xxl,
        end = DS.spacing.x.standalone
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The message string is chosen in a fixed order. A banked EWA date always gets the banked EWA
    // text, whatever its transaction count. Otherwise more than one bank transaction gives the
    // plural text, and zero or one gives the singular. For example, a date that is not banked EWA
    // with 2 bank transactions gets the plural text. Every choice receives total and
    // relativeRestoreDate as format arguments, and the alert cannot be dismissed, so its trailing
    // lambda is empty.
    DS.FeedbackInlineAlert(DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Info,
            context = Context.Contained,
            message = stringData(
                stringResource(
                    id = if (date.isBankedEwa()) CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_repayment_processing_banked_ewa
                    else if (date.bankTransactions.size > 1) CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_repayment_processing_plural
                    else CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_repayment_processing_singular,
                    date.total,
                    date.relativeRestoreDate
                )
            ),
            isDismissible = false,
        )
    ) {}
}

/**
 * Builds the label and description for one bank's accordion header, then shows every one of its
 * transactions as rows inside the accordion. pendingAmountFromCharge receives the resolved label
 * text each time the header is tapped.
 */
@Composable
private fun BankTransactions(
    bankTransactions: BankTransactions,
    isEligibleForBankedEWA: Boolean,
    pendingAmountFromCharge: (String) -> Unit,
) {
    // remember has no keys, so the expanded flag starts collapsed and persists across
    // recompositions while this call stays in the composition, even if bankTransactions changes.
    var accordionState by remember { mutableStateOf(DSAccordionItem.State(isExpanded = false)) }

    // resolve labels
    val (label, description) = bankTransactions.transactions.partition { it.isPending }.let {
        // partition puts pending transactions in first and the rest in second. The branch depends
        // only on whether any non-pending transaction exists.
        when {
            // only pending transactions
            it.second.isEmpty() -> when {
                // The pending-only case also covers an empty transactions list, which formats a
                // count of 0. Both variants pass the pending count, bank name and last four
                // digits, and leave the description null, so the header shows a label alone.
                isEligibleForBankedEWA -> stringResource(
                    id = CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_bank_label_pending_banked_ewa,
                    it.first.size, bankTransactions.name, bankTransactions.lastFour
                ) to null
                else -> stringResource(
                    id = CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_bank_label_pending,
                    it.first.size, bankTransactions.name, bankTransactions.lastFour
                ) to null
            }
            else -> {
                // label = total, or total with bank name and last four digits
                val label = when {
                    // For banked EWA the label is the raw total string, with no bank name or last
                    // four digits.
                    isEligibleForBankedEWA -> bankTransactions.total
                    else -> stringResource(
                        id = CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_bank_label,
                        bankTransactions.total,
                        bankTransactions.name,
                        bankTransactions.lastFour
                    )
                }

                // description = number of completed transfers and the accounts they went to
                val descriptionRes = when {
                    // Plural or singular is decided by the size of transferredToBankList, but the
                    // count format argument is the number of non-pending transactions. With 3
                    // completed transactions sent to a single account, the singular text is
                    // formatted with 3.
                    bankTransactions.transferredToBankList.size > 1 ->
                        CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_bank_description_plural
                    else -> CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_bank_description_singular
                }

                // accountsString = deposit account label, or the list of accounts transferred to
                val accountsString = when {
                    // Banked EWA replaces the account list with one deposit-account string.
                    // Otherwise the list goes through
                    // ShowPermissionInterceptContract.listToString.
                    isEligibleForBankedEWA -> stringResource(CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_deposit_account_label)
                    else -> ShowPermissionInterceptContract.listToString(bankTransactions.transferredToBankList)
                }
                // The pair is destructured into label and description above, so its order must
                // stay label first.
                label to stringResource(descriptionRes, it.second.size, accountsString)
            }
        }
    }

    // Each tap flips isExpanded through a copy of the state and then reports the label. The
    // callback therefore fires on both expanding and collapsing taps.
    WorkEmailInfoModel.AccordionItem(
        DS,
        properties = DSAccordionItem.Properties(
            content = DSContent.Properties(
                label = stringData(label),
                description = description?.let { stringData(it) },
            ),
            type = DSAccordionItem.Type.FullBleed,
        ),
        onLabelClicked = {
            accordionState = accordionState.copy(isExpanded = !accordionState.isExpanded)
            pendingAmountFromCharge(label)
        },
        state = accordionState,
        content = {
            bankTransactions.transactions.forEach { transaction ->
                Transaction(transaction = transaction)
            }
        })
}

/**
 * Draws one transfer row. freeLabel is null when the transfer has neither a tip nor a fee.
 * Otherwise it is the amount followed by the tip text when there is a tip, then the fee text when
 * there is a fee. With both, it reads amount plus tip text plus fee text. With only a fee, the
 * empty string stands in for the tip part.
 */
@Composable
private fun Transaction(transaction: Transaction) {
    // resolve the tip and fee label, Tips & Fees / Tips / Fee
    val freeLabel = when {
        // neither a tip nor a fee
        (transaction.hasFee || transaction.hasTip).not() -> null
        // tip label
        else -> (if (transaction.hasTip) stringResource(CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_tip_add) else "") +
            // fee label
            (if (transaction.hasFee) stringResource(CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_fee_add) else "")
    }?.let { "${transaction.amount}$it" }

    // The right slot shows total as its label, with freeLabel as the description only when it is
    // not null. Pending transfers use the processing transfer-out text and the rest use the plain
    // transfer-out text, each above createdDate. A fresh default State is passed on every
    // composition.
    DS.ListItem(properties = DSListItem.Properties(
            size = DSListItem.Size.Small,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            rightSlot = DSListItem.RightSlot.ContentSlot(
                properties = DSContent.Properties(
                    size = DSContent.Size.Small,
                    alignment = DSLabel.Alignment.Right,
                    label = stringData(transaction.total),
                    description = freeLabel?.let { stringData(it) },
                )
            ),
            supportingText = DSContent.Properties(
                size = DSContent.Size.Small,
                label = if (transaction.isPending) stringData(CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_transfer_out_processing)
                else stringData(CashoutDataModule_ProvideCashOutRepositoryFactory.restore_and_recoveries_transfer_out),
                description = stringData(transaction.createdDate)
            )
        ),
        state = DSListItem.State()
    )
}
