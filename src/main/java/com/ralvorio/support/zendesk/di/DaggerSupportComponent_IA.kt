/*
 * Renders a transaction summary as one top-aligned, start-aligned Column in which each row appears
 * only when its field in properties is non-null or, for the two dividers, when its flag is true,
 * so the caller shapes the layout by which fields it fills in. The order of the checks fixes the
 * row order: amount header, date, pay period, first divider, amount, speed, tip, service fee,
 * speed after tip, second divider, speed options, total and repayment info. State is only handed
 * on to the lightning-speed rows, and DS.run supplies the theme spacing used for the bottom gaps.
 */
@file:JvmName("DaggerSupportComponent_IA")

package com.ralvorio.support.zendesk.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.ralvorio.autorefinance.di.DaggerAutoRefinanceComponent_IA
import com.ralvorio.card.tracker.cardterms.CardTermsInterceptTracker
import com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails.DataContentTransactionDetails
import com.ralvorio.configvars.bankExplainV2.EarlyPayBankExplainerContent
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEligibleEmploymentRecordModel
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepositoryImpl
import com.ralvorio.ddupgrade.managedirectdeposit.state.BalanceHeader
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.dollar.DSDollar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.BalanceShieldEnrollControllerData
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.SetUserOnboardingStateRequest
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessModel

/**
 * Uses an expression body, so it returns whatever DS.run returns, which is the result of the
 * Column call; DS is there as a receiver so that spacing.gap values resolve without a prefix.
 */
@Composable
internal fun ContentTransactionDetails(
    properties: DataContentTransactionDetails.Properties,
    state: DataContentTransactionDetails.State,
    modifier: Modifier = Modifier,
) = DS.run {
    Column(
        modifier.semantics {
            // The tag is set through the semantics block on the caller's modifier, so the whole
            // column can be found by it, while the rows below are tagged with Modifier.testTag on
            // fresh modifiers.
            testTag = "transaction-details"
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header shows if either part is present, and a missing part is passed as 0; for
        // example dollars 12 with cents null gives DSDollar.Properties(dollars = 12, cents = 0),
        // at Jumbo size with an xl gap under it.
        if (properties.transactionDollars != null || properties.transactionCents != null) {
            BalanceHeader.Dollar(
                DSDollar.Properties(
                    dollars = properties.transactionDollars ?: 0,
                    size = DSDollar.Size.Jumbo,
                    label = stringData(DaggerAutoRefinanceComponent_IA.transaction_details_dollar_label),
                    cents = properties.transactionCents ?: 0
                ),
                modifier = Modifier.padding(bottom = spacing.gap.xl)
            )
        }

        // The date and pay period rows are independent, so either can show without the other; both
        // take their size from contentSize() and a small bottom gap.
        if (properties.txnDate != null) {
            EarlyPayBankExplainerContent.Content2Column(
                DSContent2Column.Properties(
                    size = properties.contentSize(),
                    content = stringData(properties.txnDate),
                    label = stringData(DaggerAutoRefinanceComponent_IA.transaction_details_transaction_date_label)
                ),
                modifier = Modifier.padding(bottom = spacing.gap.small)
            )
        }
        if (properties.payPeriod != null) {
            EarlyPayBankExplainerContent.Content2Column(
                DSContent2Column.Properties(
                    size = properties.contentSize(),
                    content = stringData(properties.payPeriod),
                    label = stringData(DaggerAutoRefinanceComponent_IA.transaction_details_pay_period_label)
                ),
                modifier = Modifier.padding(bottom = spacing.gap.small)
            )
        }

        // The divider depends only on showDivider1, not on whether any row above it was drawn, so
        // it can appear at the top of an otherwise empty block.
        if (properties.showDivider1) {
            SetUserOnboardingStateRequest.DividerRow()
        }

        if (properties.amount != null) {
            EarlyPayBankExplainerContent.Content2Column(
                properties = DSContent2Column.Properties(
                    size = properties.contentSize(),
                    content = stringData(properties.amount),
                    label = stringData(DaggerAutoRefinanceComponent_IA.transaction_details_amount_label)
                ),
                modifier = Modifier
                    .padding(bottom = spacing.gap.small)
                    .testTag("transfer-out-txn-amount-text")
            )
        }

        // Besides the speed, this row receives the full properties and state; unlike the row at
        // the speedAfterTip check, it carries a test tag.
        if (properties.speedSelection != null) {
            TransferSuccessModel.LightningSpeedRow(
                speed = properties.speedSelection,
                properties = properties,
                state = state,
                modifier = Modifier.testTag("transfer-out-txn-details-ls-text")
            )
        }

        if (properties.tip != null) {
            EarlyPayBankExplainerContent.Content2Column(
                DSContent2Column.Properties(
                    size = properties.contentSize(),
                    content = stringData(properties.tip),
                    label = stringData(DaggerAutoRefinanceComponent_IA.transaction_details_tip_label)
                ),
                modifier = Modifier
                    .padding(bottom = spacing.gap.small)
                    .testTag("transfer-out-txn-details-tip-text")
            )
        }

        // The content is not wrapped with stringData like the other rows; getFeeText builds it
        // from both the fee and isServiceFeeFree.
        if (properties.serviceFee != null) {
            val feeText = BalanceShieldEnrollControllerData.getFeeText(
                properties.serviceFee,
                properties.isServiceFeeFree
            )
            EarlyPayBankExplainerContent.Content2Column(
                DSContent2Column.Properties(
                    size = properties.contentSize(),
                    content = feeText,
                    label = stringData(DaggerAutoRefinanceComponent_IA.transaction_details_service_fee_label),
                    iconButton = properties.onServiceFeeInfoPress?.let {
                        DSContent2Column.IconButton(
                            DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.InfoCircle)
                            ),
                            DSIconButton.State(),
                            onPress = { properties.onServiceFeeInfoPress?.invoke() }
                        )
                    }
                ),
                modifier = Modifier
                    .padding(bottom = spacing.gap.small)
                    .testTag("transfer-out-txn-details-service-fees-text")
            )
        }

        // This reuses the same row as the speedSelection check with a different speed value and no
        // test tag, so the two differ only by position in the column.
        if (properties.speedAfterTip != null) {
            TransferSuccessModel.LightningSpeedRow(
                speed = properties.speedAfterTip,
                properties = properties,
                state = state,
            )
        }

        // Like the first divider, this shows purely from its flag, independent of the rows around
        // it.
        if (properties.showDivider2) {
            SetUserOnboardingStateRequest.DividerRow()
        }

        // The radio group's properties and state both come from transferSpeedOptions, and each
        // press is forwarded unchanged as its id and selected values.
        if (properties.transferSpeedOptions != null) {
            SavingsHomeScreenTabVisibilityRepositoryImpl.SuperRadioGroup(
                properties = properties.transferSpeedOptions.superRadioProperties,
                state = properties.transferSpeedOptions.state,
                onPress = { id, selected -> properties.transferSpeedOptions.onPress(id, selected) },
                modifier = Modifier.padding(bottom = spacing.gap.large)
            )
        }

        if (properties.total != null) {
            // The total row gets the whole properties object rather than just total.
            CardTermsInterceptTracker.TotalRow(properties)
        }

        if (properties.repaymentInfo != null) {
            // The local copy gives non-null access to each field, which are copied one by one into
            // a fresh RepaymentInformation.Properties whose size comes from repaymentInfoSize()
            // rather than contentSize().
            val repaymentInfo = properties.repaymentInfo
            RalvoRioPayrollEligibleEmploymentRecordModel.RepaymentInfo(
                DataContentTransactionDetails.RepaymentInformation.Properties(
                    size = properties.repaymentInfoSize(),
                    bankName = repaymentInfo.bankName,
                    secureLastFour = repaymentInfo.secureLastFour,
                    repaymentDate = repaymentInfo.repaymentDate,
                    isAccountPendingVerification = repaymentInfo.isAccountPendingVerification,
                    isABCEnabled = repaymentInfo.isABCEnabled,
                    isPayrollUser = repaymentInfo.isPayrollUser
                )
            )
        }
    }
}
