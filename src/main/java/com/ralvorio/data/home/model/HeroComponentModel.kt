/*
 * Carries home-screen hero values, mostly amounts in Cents plus feature flags and funnel statuses,
 * as one immutable value, and derives an account type from the product status on each read.
 */
package com.ralvorio.data.home.model

import com.ralvorio.core.models.Cents

/**
 * Only constructor properties take part in equals, hashCode and copy; the derived account type is
 * recomputed from productStatusModel rather than stored.
 */
data class HeroComponentModel(
    val cashInCents: Cents,
    val cashLineEnabled: Boolean = false,
    val earningsSince: Cents,
    val payPeriodStartDate: Long? = null,
    val earningsSpent: Cents,
    val ctaEnabled: Boolean,
    val ctaText: String,
    val moneyAvailableInCents: Cents,
    val earningsAvailableInCents: Cents,
    val isLightningSpeedEnabled: Boolean,
    val eventParams: Map<String, Any?>,
    val isFirstCashoutFromHomeScreen: Boolean,
    val routingAmount: Cents?,
    val maxCashoutEarningsAmountInCents: Cents?,
    val firstTransferOutMax: Cents,
    val streamingEarningsInfo: StreamingEarningsInfo,
    val maxAvailable: Cents,
    val productStatusModel: ProductStatusModelV2?,
    val depositAccountFunnelStatus: DepositAccountFunnelStatus?,
    val cardFunnelStatus: CardFunnelStatus?,
    val homeState: String,
    val isBankedEwa: Boolean,
    val earlyPayEnrollmentStatus: DomainEarlyPayEnrollmentStatus,
    val isRtpAvailable: Boolean,
    val isDebitCardVerified: Boolean = false,
    val preselectedTransferSpeed: PreselectedTransferSpeedModel? = null,
    val showBankBalance: Boolean = false,
    val bankBalance: Cents?,
    val bankLastUpdatedText : String,
    val formattedBankAccount : String,
    val isAutopayOn: Boolean?,
    val isBashHeroTileEnable: Boolean = false,
    val isPullForwardActive: Boolean? = null,
    val isInPullForwardFromHs: Boolean? = null,
    val bankConnectionStatus: BankConnectionStatus = BankConnectionStatus.Undefined,
    val isFirstCashout: Boolean = false
) {
    /**
     * The account kind read from the deposit account and card statuses: none until the deposit
     * account is enrolled; an express account is basic, a card still to activate is pending.
     */
    val ralvorioAccountType: RalvorioAccountType?
        get() {
            // A missing product status yields no account type.
            val status = productStatusModel ?: return null
            // Any enrollment status other than Enrolled, for example one still in progress, also
            // yields null.
            if (status.depositAccountStatus.enrollmentStatus != ProductEnrollmentStatus.Enrolled) return null
            return when {
                // Express is checked first, so an express account whose card still needs
                // activation reports BasicExpress.
                status.depositAccountStatus.isExpress -> RalvorioAccountType.BasicExpress
                // requiresActivation is nullable; only an explicit true matches, while null or
                // false fall through to FullAccount.
                status.cardStatus.requiresActivation == true -> RalvorioAccountType.FullAccountPendingCardActivation
                else -> RalvorioAccountType.FullAccount
            }
        }
}
