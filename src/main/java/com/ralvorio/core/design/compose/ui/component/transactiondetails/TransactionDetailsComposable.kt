/*
 * Dispatches a single two-argument call, chosen by an integer tag, to one of many handlers. Each
 * instance stores a target and a kind that are fixed at construction. On every call, invoke uses
 * the kind to decide how to cast the target and its arguments. Two kinds forward an index and
 * radio-group properties to an onSelected handler. Every other kind calls a composable function
 * with the target, the Composer passed as the first argument, and a changed-flags value. Callers
 * must pass arguments that match the stored kind, because each branch casts without checking.
 */
package com.ralvorio.core.design.compose.ui.component.transactiondetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.U
import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel
import com.ralvorio.creditmonitoring.credituse.compose.CreditUseView
import com.ralvorio.creditmonitoring.data.CreditAlert
import com.ralvorio.creditmonitoring.details.compose.CreditAlertItem
import com.ralvorio.creditmonitoring.details.compose.CreditScoreRatingBadge
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesListViewContent
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel
import com.ralvorio.creditmonitoring.hardinquiries.details.InquiryDetailsForViewModel
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.compose.OnboardingFailureScreen
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel
import com.ralvorio.creditmonitoring.onboarding.loading.compose.OnboardingLoadingContent
import com.ralvorio.creditmonitoring.onboarding.loading.compose.OnboardingLoadingScreen
import com.ralvorio.creditmonitoring.onboarding.loading.data.OnboardingLoadingState
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessViewModel
import com.ralvorio.creditmonitoring.onboarding.success.compose.SuccessScreen
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel
import com.ralvorio.creditmonitoring.onboarding.verification.compose.VerificationViewContent
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryViewModel
import com.ralvorio.creditmonitoring.paymenthistory.compose.PaymentHistoryScreen
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsViewModel
import com.ralvorio.creditmonitoring.totalaccounts.compose.CreditMonitoringTotalAccountsView
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationContent
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen
import com.ralvorio.ddupgrade.directdeposit.compose.DDBelowThresholdContent
import com.ralvorio.ddupgrade.directdeposit.compose.SuccessUpgradeFunnelMainContent
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.IntroContent
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ArrivedPaycheckSummary
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.balanceHeader
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.currencySymbol
import com.ralvorio.ddupgrade.payroll.compose.Body
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayExplainerScreen
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPaySwitchScreen
import com.ralvorio.ddupgrade.payroll.states.PayrollEarlyPayExplainerState
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.debitcard.ui.compose.AddDebitCardScreen
import com.ralvorio.debitcard.ui.compose.DebitCardHeaderImage
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel
import com.ralvorio.design.system.v2.playground.models.ComponentStatus
import com.ralvorio.design.system.v2.playground.ui.components.ComponentStatusBadge
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTransactionDetails
import com.ralvorio.design_system.components.content.content.transaction_details.RepaymentInfo
import com.ralvorio.design_system.components.content.content.transaction_details.StatusTag
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberInputField
import com.ralvorio.design_system.components.input.phone_number.PhoneNumberIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.network.creditmonitoring.model.CreditScoreRatingTier

/**
 * Shared two-argument callback: [kind] selects which selection handler or
 * recomposition entry point is invoked with [target].
 */
class TransactionDetailsComposable(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Unit {

    /**
     * The middle Int is ignored, so TransactionDetailsComposable(x, 5, 3) builds the same object
     * as TransactionDetailsComposable(x, 3).
     */
    constructor(target: Any?, unused: Int, kind: Int) : this(target, kind)

    /**
     * The meaning of the arguments depends on kind. For kinds 0 and 26, first is an index and
     * second is the radio properties. For every other kind, first must be the Composer and second
     * is never read. Nothing is returned.
     */
    override fun invoke(first: Any?, second: Any?) {
        // Every branch casts target unchecked, so a target of the wrong type throws at the cast.
        // Any kind not listed, including negatives and values above 28, falls to the final branch.
        // That branch treats target as DSPhoneNumberInputField.Properties and throws if it is any
        // other type.
        when (kind) {
            0 -> {
                // A null or non-Int first fails at this cast before onSelected runs. No bounds
                // check is made on the index here; onSelected receives it exactly as passed.
                val index = first as Int
                val property = second as DSSuperRadioGroup.SuperRadioInput.Properties
                (target as DataContentTransactionDetails.TransferSpeedOptions).onSelected(index, property)
            }
            // This is the shape of every composable branch. For example, with kind 3 and a
            // CreditScoreRatingTier target, invoke(composer, anything) runs
            // CreditScoreRatingBadge(tier, composer, updateChangedFlags(1)) and leaves the second
            // argument unused.
            1 -> CreditUseView(target as CreditUseViewModel, first as Composer, updateChangedFlags(1))
            2 -> CreditAlertItem(target as CreditAlert, first as Composer, updateChangedFlags(1))
            3 -> CreditScoreRatingBadge(target as CreditScoreRatingTier, first as Composer, updateChangedFlags(1))
            4 -> HardInquiriesListViewContent(target as HardInquiriesListViewModel, first as Composer, updateChangedFlags(1))
            5 -> InquiryDetailsForViewModel(target as HardInquiryDetailsViewModel, first as Composer, updateChangedFlags(1))
            6 -> OnboardingFailureScreen(target as OnboardingFailureViewModel, first as Composer, updateChangedFlags(1))
            7 -> OnboardingLoadingContent(target as OnboardingLoadingState, first as Composer, updateChangedFlags(1))
            8 -> OnboardingLoadingScreen(target as OnboardingLoadingViewModel, first as Composer, updateChangedFlags(1))
            9 -> SuccessScreen(target as CreditMonitoringOnboardingSuccessViewModel, first as Composer, updateChangedFlags(1))
            10 -> VerificationViewContent(target as VerificationViewModel, first as Composer, updateChangedFlags(1))
            11 -> PaymentHistoryScreen(target as PaymentHistoryViewModel, first as Composer, updateChangedFlags(1))
            12 -> CreditMonitoringTotalAccountsView(
                target as CreditMonitoringTotalAccountsViewModel,
                first as Composer,
                updateChangedFlags(1)
            )
            13 -> DDBelowThresholdContent(target as DDBelowThresholdViewModel, first as Composer, updateChangedFlags(1))
            14 -> ConfirmationContent(target as ConfirmationScreen, first as Composer, updateChangedFlags(1))
            15 -> SuccessUpgradeFunnelMainContent(target as UpgradeFlowState, first as Composer, updateChangedFlags(1))
            16 -> IntroContent(target as DirectDepositSetupFlowState, first as Composer, updateChangedFlags(1))
            17 -> ArrivedPaycheckSummary(
                target as DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus,
                first as Composer,
                updateChangedFlags(1)
            )
            18 -> balanceHeader(target as ManageDirectDepositState.Content, first as Composer, updateChangedFlags(1))
            // This is the only branch that passes 7 rather than 1 to updateChangedFlags. Keep that
            // value if this line is moved or merged with the others.
            19 -> currencySymbol(target as U, first as Composer, updateChangedFlags(7))
            20 -> Body(target as PayrollEarlyPayExplainerState, first as Composer, updateChangedFlags(1))
            21 -> PayrollEarlyPayExplainerScreen(
                target as PayrollEarlyPayExplainerViewModel,
                first as Composer,
                updateChangedFlags(1)
            )
            22 -> PayrollEarlyPaySwitchScreen(target as PayrollEarlyPaySwitchViewModel, first as Composer, updateChangedFlags(1))
            // Kinds 22 to 24 follow the same pattern. Only the target type and the composable
            // change, so adding a kind means adding a branch with a new number below the else.
            23 -> AddDebitCardScreen(target as AddDebitCardViewModel, first as Composer, updateChangedFlags(1))
            24 -> DebitCardHeaderImage(target as AddDebitCardScreenModel, first as Composer, updateChangedFlags(1))
            25 -> ComponentStatusBadge(target as ComponentStatus, first as Composer, updateChangedFlags(1))
            // Unlike kind 0, this branch holds the whole Properties object. It reads
            // transferSpeedOptions at the moment of each call, so it uses whatever options the
            // properties hold then, not the options present when the callback was created.
            26 -> {
                // As in kind 0, a non-Int or null first fails here before any selection handler is
                // reached.
                val index = first as Int
                val property = second as DSSuperRadioGroup.SuperRadioInput.Properties
                (target as DSContentTransactionDetails.Properties).transferSpeedOptions.onSelected(index, property)
            }
            // Kinds 27 and 28 render parts of DSContentTransactionDetails. Their targets are
            // nested types of that component, a status and a repayment-information properties
            // object, cast directly.
            27 -> StatusTag(target as DSContentTransactionDetails.Status, first as Composer, updateChangedFlags(1))
            // Kind 28 is the highest explicit tag. Any larger value goes to the else branch below
            // instead of raising an error for an unknown kind.
            28 -> RepaymentInfo(
                target as DSContentTransactionDetails.RepaymentInformation.Properties,
                first as Composer,
                updateChangedFlags(1)
            )
            else -> PhoneNumberIcon(target as DSPhoneNumberInputField.Properties, first as Composer, updateChangedFlags(1))
        }
    }
}
