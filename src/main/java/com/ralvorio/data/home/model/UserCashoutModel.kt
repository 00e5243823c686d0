/*
 * Holds one user's cashout limits, usage, eligibility flags and nested fee and speed info as a
 * single immutable value. Amounts are Long cents. Most fields default to null or false, so a
 * caller must pass only hasMaxDecreasedDueToRestoreFailure, lightningSpeedFeeInfo and
 * preselectedTransferSpeed.
 */
package com.ralvorio.data.home.model

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so copy can change
 * one field and keep the rest. A null amount stays distinct from a zero amount.
 */
data class UserCashoutModel(
    val hasMaxDecreasedDueToRestoreFailure: Boolean,
    val dailyLimitInCents: Long? = null,
    val dailyUsedInCents: Long? = null,
    val maxAvailableInCents: Long? = null,
    val periodLimitInCents: Long? = null,
    val periodUsedInCents: Long? = null,
    val payrollInactiveCashoutAmountInCents: Long? = null,
    val personaInfo: PersonaInfo? = null,
    val oneClickCashoutInfo: OneClickCashoutInfo? = null,
    val tenureInDays: Int? = null,
    val lightningSpeedFeeInfo: LightningSpeedFeeInfo?,
    val preselectedTransferSpeed: PreselectedTransferSpeedModel?,
    val hasOutstandingRestoresWithPastDebitDate: Boolean = false,
    val earliestRestoreDateForOutstandingActivations: Long? = null,
    val numberOfOverdraftFeeSaved: Int? = null,
    val eligibleForManualRestore: Boolean = false,
    val eligibleToUpgradeToLSCashouts: List<EligibleToUpgradeToLSModel>? = null,
    val firstCashOutState: FirstCashOutStateModel? = null,
    val hasPendingFunnelCashOut: Boolean = false,
    val isBlockedByDomicileRegion: Boolean = false,
    val isPayrollActiveFromRalvorioExpress: Boolean = false,
    val isB2B: Boolean? = null,
    val isPullForwardActive: Boolean? = null,
    val isInPullForwardFromHs: Boolean? = null,
    val cashoutServiceFee: CashoutServiceFeeInfo? = null
)
