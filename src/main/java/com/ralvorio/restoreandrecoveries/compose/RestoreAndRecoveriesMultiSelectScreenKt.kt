/*
 * Draws the multi-select repayment screen from the view model's state stream: a loader while
 * loading, nothing on failure (leaving through onBackPress), and on success a page of repayment
 * dates whose bank groups and transactions can be checked. RestoreAndRecoveriesMultiSelectScreen
 * collects the state and hands the Success fields and all callbacks to Success. Success lays out
 * the header, a scrolling list built by RepaymentDateView, BankTransactionsView and
 * TransactionRow, and a pinned footer with the pay button and an optional skip button. Selection
 * is held outside these functions as a set of transferOutGuid strings. Each level compares its
 * guids to that set, and taps only go out through the callbacks, so a check shows only once a new
 * state arrives. The bottom sheet and error modal are drawn on top whenever the success state
 * carries them.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.restoreandrecoveries.R
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewState
import com.ralvorio.restoreandrecoveries.data.BankTransactions
import com.ralvorio.restoreandrecoveries.data.PayEarlyBottomSheet
import com.ralvorio.restoreandrecoveries.data.PayEarlyErrorModal
import com.ralvorio.restoreandrecoveries.data.PayNowDetails
import com.ralvorio.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesDataState
import com.ralvorio.restoreandrecoveries.data.Transaction
import com.ralvorio.restoreandrecoveries.data.TransactionPresentationType

/**
 * Entry composable: it observes restoreAndRecoveriesState and picks one of three views by state
 * type. All user actions are passed on unchanged to the given callbacks.
 */
@Composable
internal fun RestoreAndRecoveriesMultiSelectScreen(
    viewModel: RestoreAndRecoveriesViewModel,
    onBackPress: () -> Unit,
    payNowPressed: (PayNowDetails) -> Unit,
    skipPressed: () -> Unit,
    payNowBottomSheetPress: (PayNowDetails) -> Unit,
    payNowBottomSheetDismiss: () -> Unit,
    addDebitCardPressed: () -> Unit,
    accordionClick: (String) -> Unit,
    errorModalCancel: () -> Unit,
    transactionSelection: (Transaction, Boolean) -> Unit,
    bankTransactionSelected: (BankTransactions, Boolean) -> Unit,
) {
    // Nothing is shown until the first state arrives
    val state = viewModel.restoreAndRecoveriesState.collectAsState(initial = null).value ?: return
    when (state) {
        is RestoreAndRecoveriesViewState.Loading -> {
            LoadingView()
        }
        is RestoreAndRecoveriesViewState.Failed -> {
            // On failure nothing is drawn; the screen leaves through onBackPress, which is called
            // once when the state becomes Failed.
            LaunchedEffect(state) {
                onBackPress()
            }
        }
        is RestoreAndRecoveriesViewState.Success -> {
            // The named arguments are followed by positional callbacks, so their order must match
            // the parameter order of Success. Several callbacks share a type, for example
            // payNowPressed and payNowBottomSheetPress, so swapping them would still compile but
            // wire the wrong action.
            Success(
                data = state.data,
                selectedTransactions = state.selectedTransactions,
                totalRepayment = state.totalRepayment,
                repaymentButtonEnabled = state.repaymentButtonEnabled,
                skipEnabled = state.skipEnabled,
                multiSelectPayNow = (state.multiSelectPayNowDetails),
                errorModal = state.errorModal,
                payNowBottomSheet = state.bottomSheet,

                onBackPress,
                payNowPressed,
                skipPressed,
                payNowBottomSheetPress,
                payNowBottomSheetDismiss,
                addDebitCardPressed,
                accordionClick,
                errorModalCancel,
                transactionSelection,
                bankTransactionSelected,
            )
        }
    }
}

/**
 * Stateless success layout: every value it shows and every selection it reflects comes from its
 * parameters, and the default no-op callbacks let it be called with state values alone. DS.run
 * makes design system members such as spacing available as the receiver.
 */
@Composable
fun Success(
    data: RestoreAndRecoveriesDataState,
    selectedTransactions: Set<String>,
    totalRepayment: String,
    repaymentButtonEnabled: Boolean,
    skipEnabled: Boolean,
    multiSelectPayNow: PayNowDetails,
    errorModal: PayEarlyErrorModal? = null,
    payNowBottomSheet: PayEarlyBottomSheet? = null,
    onBackPress: () -> Unit = {},
    payNowPressed: (PayNowDetails) -> Unit = {},
    skipPressed: () -> Unit = {},
    payNowBottomSheetPress: (PayNowDetails) -> Unit = {},
    payNowBottomSheetDismiss: () -> Unit = {},
    addDebitCardPressed: () -> Unit = {},
    accordionClick: (String) -> Unit = {},
    errorModalCancel: () -> Unit = {},
    transactionSelection: (Transaction, Boolean) -> Unit = { _, _ -> },
    bankTransactionSelected: (BankTransactions, Boolean) -> Unit = { _, _ -> },
) = DS.run {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        PageHeader(
            startContent = {
                IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.arrowLeft,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = { onBackPress() },
                )
            },
            endContent = {
                Label(
                    properties = DSLabel.Properties(
                        stringData = if (data.repaymentDates.size > 1) {
                            // More than one date uses the plural string with the count as its
                            // argument, so 3 dates gives the plural text formatted with 3. One or
                            // zero dates fall to the singular string below, which is passed no
                            // argument.
                            stringResource(id = R.string.restore_and_recoveries_multi_select_recoveries_subtitle_plural, data.repaymentDates.size).toStringData()
                        } else {
                            R.string.restore_and_recoveries_multi_select_recoveries_subtitle_singular.toStringData()
                        },
                    ),
                )
            },
        )

        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives this scrolling list all the height left after the header and
            // footer. The divider and buttons therefore stay at the bottom while only the dates
            // scroll.
            Column(
                modifier =
                    Modifier.verticalScroll(rememberScrollState())
                        .weight(1f),
            ) {
                // One section per repayment date, in list order. selectedTransactions is passed
                // positionally, so it must stay second to match RepaymentDateView.
                data.repaymentDates.forEach { date ->
                    RepaymentDateView(
                        date = date,
                        selectedTransactions,
                        accordionClick = accordionClick,
                        transactionSelection,
                        bankTransactionSelected,
                    )
                }
            }
            divider(modifier = Modifier.fillMaxWidth())
            Column(
                modifier = Modifier.padding(
                    horizontal = spacing.horizontal.medium,
                    vertical = spacing.vertical.medium,
                ),
            ) {
                // When the button is enabled, its label carries totalRepayment, which is inserted
                // as text that is already formatted. When it is disabled, a fixed string is shown
                // instead of the amount.
                val payNowLabel =
                    if (repaymentButtonEnabled) {
                        stringResource(id = R.string.restore_and_recoveries_button_repay_with, totalRepayment)
                            .toStringData()
                    } else {
                        stringResource(id = R.string.restore_and_recoveries_button_disabled)
                            .toStringData()
                    }

                val primaryProps =
                    DSButton.Properties(
                        label = payNowLabel,
                        size = DSButton.Size.Large,
                    )

                // The pay button is always the first entry and is built even when disabled. The
                // list is mutable so the skip button can be appended after it.
                val buttons =
                    mutableListOf(
                        DSButtonGroup.Button(
                            properties = primaryProps,
                            state = DSButton.State(enabled = repaymentButtonEnabled),
                            onClick = { payNowPressed(multiSelectPayNow) }
                        )
                    )

                // Skip appears only when skipEnabled is true, and when shown it is always enabled,
                // unlike the pay button.
                if (skipEnabled) {
                    val secondaryProps =
                        DSButton.Properties(
                            label = R.string.restore_and_recoveries_skip_restoration.toStringData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Secondary,
                        )

                    val skipBtn =
                        DSButtonGroup.Button(
                            properties = secondaryProps,
                            state = DSButton.State(enabled = true),
                            onClick = { skipPressed() },
                        )

                    buttons.add(skipBtn)
                }

                ButtonGroup(
                    properties = DSButtonGroup.Properties(buttons, true, true),
                )
            }
        }
    }

    // The bottom sheet is drawn over the page whenever the state carries one and goes away when a
    // later state drops it. It is opened with a fresh DSSheet.State(true) and fed the sheet's own
    // payNowDetails.
    payNowBottomSheet?.let {
        PayEarlyBottomSheet(
            DSSheet.State(true),
            { payNowBottomSheetDismiss() },
            { payNowBottomSheetPress(it.payNowDetails) },
            { addDebitCardPressed() },
            false,
            it.payNowDetails,
        )
    }

    // The error modal does not depend on the bottom sheet, so both are drawn at once if the state
    // carries both.
    if (errorModal != null) {
        ErrorModal(
            state = errorModal,
            cancelClick = errorModalCancel,
        )
    }
}

/**
 * Draws one repayment date: a large header with the date text, an info alert while its restore is
 * processing, then one accordion per bank group.
 */
@Composable
fun RepaymentDateView(
    date: RepaymentDate,
    selectedTransactions: Set<String>,
    accordionClick: (String) -> Unit,
    transactionSelection: (Transaction, Boolean) -> Unit,
    bankTransactionSelected: (BankTransactions, Boolean) -> Unit,
) = DS.run {
    Header(
        properties =
            DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content =
                    DSContent.Properties(
                        size = DSContent.Size.XL,
                        label = date.restoreDateWithDay.toStringData(),
                    ),
            ),
        modifier =
            Modifier.padding(
                top = spacing.vertical.large,
            ),
    )

    if (date.restoreProcessing) {
        RepaymentDateAlert(date)
    }

    // The three flags are passed positionally in the order isBankedEwa, isDdaActive,
    // isRalvoRioPayroll. All three are Booleans, so reordering them still compiles but changes
    // which strings BankTransactionsView picks.
    date.bankTransactions.forEach { bankTransaction ->
        BankTransactionsView(bankTransaction, selectedTransactions, date.isBankedEwa, date.isDdaActive, date.isRalvoRioPayroll, accordionClick, transactionSelection, bankTransactionSelected)
    }
}

/**
 * Builds the processing alert for a date. Its text is one string resource formatted with the
 * date's total and relativeRestoreDate.
 */
@Composable
fun RepaymentDateAlert(date: RepaymentDate) = DS.run {
    // The first matching case wins, so order matters: a date flagged as both payroll and banked
    // shows the payroll text. The count-based strings are used only when none of the three flags
    // is set; two or more bank groups choose the plural string, and one or zero choose the
    // singular.
    val headerLabelResource =
        when {
            date.isRalvoRioPayroll -> R.string.restore_and_recoveries_multi_select_recoveries_ewa_pr
            date.isBankedEwa -> R.string.restore_and_recoveries_multi_select_recoveries_ewa_bank
            date.isDdaActive -> R.string.restore_and_recoveries_multi_select_recoveries_dda
            date.bankTransactions.size > 1 -> R.string.restore_and_recoveries_multi_select_recoveries_plural
            else -> R.string.restore_and_recoveries_multi_select_recoveries_singular
        }

    Column(
        modifier = Modifier.padding(
            start = spacing.horizontal.medium,
            end = spacing.horizontal.medium,
        ),
    ) {
        val headerContent =
            DSContent.Properties(
                label = null,
                description =
                    stringResource(id = headerLabelResource, date.total, date.relativeRestoreDate).toStringData(),
            )

        // The alert puts its text in the header description, with the label set to an empty string
        // and closing turned off. It therefore stays on screen for as long as restoreProcessing is
        // true.
        FeedbackInlineAlert(
            properties =
                DSFeedbackInlineAlert.Properties(
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    context = Context.Contained,
                    header =
                        DSHeader.Properties(
                            context = DSHeader.Context.Standalone,
                            content = headerContent,
                        ),
                    label = "".toStringData(),
                    closeable = false,
                ),
        )
    }
}

/**
 * Draws one bank's group as a checkbox accordion. The title and subtitle depend on which
 * transactions are pending or posted and on the three account flags. The group checkbox reflects
 * how many of the group's guids are in selectedTransactions, and each transaction becomes a
 * TransactionRow inside.
 */
@Composable
fun BankTransactionsView(
    bankTransactions: BankTransactions,
    selectedTransactions: Set<String>,
    isBankedEwa: Boolean,
    isDdaActive: Boolean,
    isRalvoRioPayroll: Boolean,
    onAction1Click: (String) -> Unit,
    transactionSelection: (Transaction, Boolean) -> Unit,
    onAction2Click: (BankTransactions, Boolean) -> Unit,
) {
    // partition keeps the original order and puts pending transactions first in the pair; posted
    // means isPending is false.
    val (pendingTransactions, postedTransactions) = bankTransactions.transactions.partition { it.isPending }

    // Only pending transactions: describe them; otherwise show the total
    val title = if (postedTransactions.isEmpty()) {
        // This branch also covers a group with no transactions at all, which shows the pending
        // label with a count of 0.
        stringResource(
            id =
            if (isBankedEwa) {
                R.string.restore_and_recoveries_multi_select_pending_transactions_label_bank
            } else {
                R.string.restore_and_recoveries_multi_select_pending_transactions_label
            },
            pendingTransactions.size,
            bankTransactions.name,
            bankTransactions.lastFour,
        )
    } else {
        // When posted transactions are present, the title depends on the account flags, with
        // payroll checked first.
        when {
            isRalvoRioPayroll -> {
                stringResource(id = R.string.restore_and_recoveries_payroll_pending_transactions_label, bankTransactions.total)
            }

            // Banked and DDA groups show bankTransactions.total as the whole title, with no
            // surrounding string.
            isBankedEwa || isDdaActive -> {
                bankTransactions.total
            }

            else -> {
                stringResource(id = R.string.restore_and_recoveries_multi_select_recoveries_transferred_to, bankTransactions.total, bankTransactions.name, bankTransactions.lastFour)
            }
        }
    }

    // The subtitle exists only when something has posted. It is formatted with the posted count
    // and a description of where the money went.
    val postedLabel = if (postedTransactions.isNotEmpty()) {
        stringResource(
            id =
            if (postedTransactions.size > 1) {
                R.string.restore_and_recoveries_multi_select_posted_transactions_label_plural
            } else {
                R.string.restore_and_recoveries_multi_select_posted_transactions_label_singular
            },
            postedTransactions.size,
            bankTransactions.transferredToBankList
                .run {
                    // Destination text: the banked flag always wins with a fixed string. Otherwise
                    // the list is joined, so [] gives an empty string, [A] gives A, and [A, B, C]
                    // gives "A, B and C".
                    when {
                        isBankedEwa -> {
                            stringResource(R.string.restore_and_recoveries_multi_select_your_bank_account_bank)
                        }

                        this.isEmpty() -> {
                            ""
                        }

                        this.size == 1 -> {
                            this.first()
                        }

                        else -> {
                            "${this.dropLast(1).joinToString(", ")} and ${this.last()}"
                        }
                    }
                },
        ).toStringData()
    } else {
        null
    }

    // The group checkbox is enabled only when at least one transaction is posted, because
    // contains(false) is true only if some isPending is false.
    val checkboxState = CheckboxAccordionItemState(
        isEnabled = bankTransactions.transactions.map { it.isPending }.contains(false),
        selectedStatus =
            when {
                // The status is Selected when every guid of the group is in the set, and extra
                // guids are ignored. For guids g1 and g2, {g1, g2, x} is Selected, {g1} is
                // Indeterminate and {} is None. containsAll on an empty group is true, so a group
                // with no transactions counts as Selected.
                selectedTransactions.containsAll(bankTransactions.transactions.map { it.transferOutGuid }) -> {
                    DSBaseInputControl.SelectedStatus.Selected
                }

                selectedTransactions.any { bankTransactions.transactions.map { it.transferOutGuid }.contains(it) } -> {
                    DSBaseInputControl.SelectedStatus.Indeterminate
                }

                else -> {
                    DSBaseInputControl.SelectedStatus.None
                }
            },
        isProcessing = bankTransactions.restoreProcessing,
    )

    // Opening or closing the accordion reports the title text through onAction1Click. A checkbox
    // tap reports the whole group with the new checked value through onAction2Click. Neither
    // changes the selection here.
    CheckboxAccordionItem(
        state = checkboxState,
        title = title.toStringData(),
        subtitle = postedLabel ?: "".toStringData(),
        onOpenChange = { onAction1Click(title) },
        onCheckboxClick = { onAction2Click(bankTransactions, it) },
    ) {
        Column {
            // Each row is checked by looking up its transferOutGuid in the shared set, so the rows
            // and the group checkbox above agree for any given state.
            bankTransactions.transactions.forEach { transaction ->
                TransactionRow(
                    transaction = transaction,
                    isSelected = selectedTransactions.contains(transaction.transferOutGuid),
                    onClick = transactionSelection,
                )
            }
        }
    }
}

/**
 * Maps one transaction onto TransactionCheckboxListItem. The first argument is true only for
 * posted transactions, and a missing label falls back to a fixed unknown string.
 */
@Composable
fun TransactionRow(
    transaction: Transaction,
    isSelected: Boolean,
    onClick: (Transaction, Boolean) -> Unit,
) =
    TransactionCheckboxListItem(
        !transaction.isPending,
        isSelected,
        transaction.restoreProcessing,
        transaction.hasFee,
        transaction.label?.toStringData() ?: R.string.restore_and_recoveries_multi_select_unknown
            .toStringData(),
        transaction.createdDate.toStringData(),
        transaction.total.toStringData(),
        if (transaction.presentationType == TransactionPresentationType.Default &&
            (transaction.hasFee || transaction.hasTip)
        ) {
            // Builds the breakdown for default transactions that carry a tip or a fee. With
            // tipAmount 1.00 and feeAmount 2.00, it becomes 1.00 followed by the tip label, then "
            // + ", then 2.00 followed by the service fee label. A null amount becomes empty text,
            // leaving only a space before the label.
            var amount = ""
            if (transaction.hasTip) {
                amount =
                    transaction.tipAmount.orEmpty()
                        .renderAmount(stringResource(R.string.restore_and_recoveries_multi_select_tip))
            }
            if (transaction.hasFee) {
                // The separator is added only when a tip was written first, so a fee on its own
                // has no leading plus.
                if (transaction.hasTip) {
                    amount += " + "
                }
                amount +=
                    transaction.feeAmount.orEmpty()
                        .renderAmount(stringResource(R.string.restore_and_recoveries_multi_select_service_fee))
            }
            amount.toStringData()
        } else {
            // Other presentation types, or a transaction with no tip and no fee, pass null and so
            // show no breakdown line.
            null
        },
        transaction.presentationType,
        transaction.serviceFeeLabel,
        transaction.serviceFee,
        transaction.lightningSpeedFeeLabel,
        transaction.feeAmount,
        { onClick(transaction, it) },
    )

/**
 * Puts the label after the amount with one space between them, so "2.00" and "fee" give "2.00
 * fee".
 */
private fun String.renderAmount(label: String): String {
    return "$this $label"
}

/**
 * Shows an error modal whose text names the bank and its last four digits from payNowDetails. The
 * only way out is the OK button, which calls cancelClick, because onDismiss does nothing.
 */
@Composable
fun ErrorModal(
    state: PayEarlyErrorModal,
    cancelClick: () -> Unit,
) = DS.run {
    // The modal starts out visible and stays on screen as long as ErrorModal keeps being called,
    // which Success does while errorModal is not null.
    val modalState = rememberModalState(DSModal.State(true))

    val modalProperties =
        DSModal.Properties(
            DSTile.Properties(
                footer =
                    DSTile.Footer(
                        DSButtonGroup.Properties(
                            listOf(
                                DSButtonGroup.Button(
                                    properties =
                                        DSButton.Properties(
                                            label = R.string.general_ok.toStringData(),
                                            hierarchy = DSButton.Hierarchy.Primary,
                                        ),
                                    state = DSButton.State(),
                                    onClick = cancelClick,
                                ),
                            ),
                            true,
                            true,
                        ),
                    ),
            ),
        )

    Modal(
        properties = modalProperties,
        state = modalState.value,
        content = {
            renderContent(
                properties =
                    DSContent.Properties(
                        label = null,
                        description =
                            stringResource(
                                R.string.restore_and_recoveries_pay_now_error_pending,
                                state.payNowDetails.bankName,
                                state.payNowDetails.bankLastFour,
                            ).toStringData(),
                    ),
            )
        },
        onDismiss = { },
    )
}

/**
 * fillMaxSize takes the whole area, and wrapContentSize then centres the large loader within it.
 */
@Composable
fun LoadingView() =
    DS.run {
        Column(
            modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
        ) {
            Loader(
                properties = DSLoader.Properties(size = DSLoader.Size.Large),
            )
        }
    }
