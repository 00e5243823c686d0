/*
 * Holds one account snapshot: balances as Cents, dates as Long or String, and status enums, with
 * most fields nullable and defaulting to null. The only derived value, the account type, checks
 * the card funnel first and falls back to the deposit account funnel.
 */
package com.ralvorio.data.home.model

import com.ralvorio.core.models.Cents

/**
 * Callers must pass hasEnoughBalanceForSecurityInterest and scheduledSecurityInterestExerciseDate
 * explicitly, because they are nullable but have no default. The account type is a getter with no
 * backing field, so it is left out of equals and copy and is recomputed on each read.
 */
data class RalvorioAccountApiModel(
    val transferOutEnabled: Boolean,
    val cashBalance: Cents,
    val accruedEarnings: Cents,
    val spentEarnings: Cents,
    val moneyAvailable: Cents,
    val earningsAvailable: Cents,
    val featureStatus: AccountUpgradeFlowStatus? = null,
    val paycheckRouterAmount: Cents? = null,
    val unpaidDaysStartDate: Long? = null,
    val unpaidDaysEndDate: Long? = null,
    val cardExpectedArrivalDate: String? = null,
    val routingAmount: Cents? = null,
    val maxCashoutEarningsAmountInCents: Cents? = null,
    val isDDSetup: Boolean,
    val isAutoPayOn: Boolean? = null,
    val paymentDueDate: Long? = null,
    val amountDue: Cents? = null,
    val payrollProviderSwitchStatus: EarlyPayPayrollProviderSwitchStatus? = null,
    val manualPayrollSwitchConfirmedDateUtc: String? = null,
    val streamingEarningsInfo: StreamingEarningsInfo,
    val depositAccountFunnelStatus: DepositAccountFunnelStatus? = null,
    val cardFunnelStatus: CardFunnelStatus? = null,
    val paycheckRouterSpendAlertStateModel: PaycheckRouterSpendAlertStateModel? = null,
    val ralvorioAccountUpSellModel: RalvorioAccountUpSellModel? = null,
    val hasEnoughBalanceForSecurityInterest: Boolean?,
    val scheduledSecurityInterestExerciseDate: String?,
    val interactedWithUnifiedAutoPayTerms: Boolean? = null,
    val autoPaymentFromLbaDetailsModel: AutoPaymentFromLbaDetailsModel? = null,
    val depositAccountBalanceInCents: Cents? = null,
    val earlyPayEnrollmentStatus: DomainEarlyPayEnrollmentStatus? = null,
    val earlyPayFeeAmountCents: Cents? = null,
    val depositAccountEnrollmentDate: Long? = null,
    val experimentType: ExperimentType? = null,
    val securedAccountReservedBalanceInCents: Cents? = null,
    val cardPaymentDueStatus: CardPaymentDueStatus? = null,
    val externalAccountId: String? = null
) {
    /**
     * The account kind read from the card and deposit account funnels: an activated card is a full
     * account, a card sent but not yet activated is pending, an opened deposit account without a
     * card is basic; null before any account exists.
     */
    val ralvorioAccountType: RalvorioAccountType?
        get() = when (cardFunnelStatus) {
            // The card status wins, so an activated card gives FullAccount whatever the deposit
            // funnel says.
            CardFunnelStatus.CardActivated -> RalvorioAccountType.FullAccount
            // All three of these in-between card states map to the same pending type.
            CardFunnelStatus.CardSent,
            CardFunnelStatus.CardVerified,
            CardFunnelStatus.CardReplacementSent -> RalvorioAccountType.FullAccountPendingCardActivation
            else -> when (depositAccountFunnelStatus) {
                // This is reached only when the card status is null or unlisted. For example, a
                // null card status with DirectDepositReceived gives BasicExpress, and a null
                // deposit status gives null.
                DepositAccountFunnelStatus.AccountCreated,
                DepositAccountFunnelStatus.DirectDepositReceived -> RalvorioAccountType.BasicExpress
                else -> null
            }
        }
}
