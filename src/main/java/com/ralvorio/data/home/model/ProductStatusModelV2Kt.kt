package com.ralvorio.data.home.model

import com.ralvorio.core.sources.OverrideDecisionCache
import com.ralvorio.data.home.ext.isBankedEwaActiveAndUnblocked
import com.ralvorio.data.home.ext.isBankedEwaActiveOrEligible

/**
 * Returns true for an Enrolled user in DDA
 */
fun ProductStatusModelV2?.isDepositEnrolled(): Boolean = this?.let {
    depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled
} ?: false

/**
 * Returns true if Banked EWA is blocked because of the state the user is in
 */
fun ProductStatusModelV2?.isBankedEwaBlockedByState(): Boolean = this?.let {
    // Only the BlockedState reason counts. A Blocked status with any other reason, or no Banked
    // EWA status at all, returns false.
    val isInBlockedState = bankedEwaStatus != null && bankedEwaStatus.status == BankedEwaStatus.Blocked && bankedEwaStatus.blockedReason == BankedEwaBlockedReason.BlockedState

    return isInBlockedState
} ?: false

/**
 * Returns true if the Banked EWA status is active and unblocked
 */
fun ProductStatusModelV2?.isBankedEwaActive(): Boolean = this?.let {
    // A null bankedEwaStatus makes the comparison null == true, so this returns false.
    return it.bankedEwaStatus?.isBankedEwaActiveAndUnblocked == true
} ?: false

/**
 * Returns true if a NeverEnrolled user is not Express
 */
fun ProductStatusModelV2?.isNeverEnrolledNonExpress(): Boolean = this?.let {
    // Neither product may ever have been enrolled, and the deposit account must not be Express. A
    // previously enrolled card alone makes this false.
    it.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled

            && it.cardStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
            && !it.depositAccountStatus.isExpress
} ?: false

/**
 * Returns true for an Active card user
 */
fun ProductStatusModelV2?.isCardAccountActive(): Boolean = this?.let {
    cardStatus.cardAccountStatus == CardProductStatus.CardAccountStatus.Active
} ?: false

/**
 * Returns true for an enrolled, non-new card user with an active direct deposit
 * whose recent deposit is below the given amount
 */
fun ProductStatusModelV2?.isCardEligibleForRecentDepositBelow(recentDepositAmountLessThan: Double): Boolean =
        this?.run {
            // A missing recent deposit amount counts as zero
            val recentDepositAmount = depositAccountStatus.recentDepositAmount ?: 0.0

            // A New card fails even when enrolled. Because a missing amount counts as zero, a
            // threshold of 50.0 with no recorded deposit passes, since 0.0 < 50.0.
            return cardStatus.cardAccountStatus != CardProductStatus.CardAccountStatus.New &&
                    isCardEnrolled() &&
                    isDirectDepositActive() &&
                    (recentDepositAmount < recentDepositAmountLessThan)

        } ?: false

/**
 * Returns true for an Enrolled card user
 */
fun ProductStatusModelV2?.isCardEnrolled(): Boolean = this?.run {
    return cardStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled
} ?: false

/**
 * Returns false when the Banked EWA domicile location block override is set.
 * Otherwise returns true if a Banked EWA status exists and it is not ineligible
 * because the user is not in an eligible state.
 */
fun ProductStatusModelV2?.isBankedEwaDomicileAllowed(): Boolean =
    OverrideDecisionCache.cache[OverrideDecisionCache.Key.BANKED_EWA_DOMICILE_LOCATION_BLOCKED] != true &&
        this?.bankedEwaStatus?.let {
            (it.status != BankedEwaStatus.Ineligible || it.ineligibleReason != BankedEwaIneligibleReason.NotInEligibleState)
        } ?: false

/**
 * Returns true if the user has a recent deposit
 */
fun ProductStatusModelV2?.hasRecentDeposit(): Boolean = this?.run {
    // Both the amount and the timestamp must be present. Either one null means no recent deposit,
    // even for an enrolled user.
    return depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled &&
            depositAccountStatus.recentDepositAmount != null &&
            depositAccountStatus.recentDepositTimestamp != null
} ?: false

/**
 * Returns true if the direct deposit account is active
 */
fun ProductStatusModelV2?.isDirectDepositActive(): Boolean = this?.run {
    return depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Active
} ?: false

/**
 * Returns true if the direct deposit to the account is still pending
 */
fun ProductStatusModelV2?.isDirectDepositToDdaPending(): Boolean = this?.run {
    return depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Pending
} ?: false

/**
 * Returns true for an Enrolled active dd and active card user
 */
fun ProductStatusModelV2?.isFullyEnrolledAndActive(): Boolean = this?.run {
    // This is stricter than isDirectDepositActive plus isCardAccountActive, because both products
    // must also be Enrolled.
    return depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled &&
            depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Active &&
            cardStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled &&
            cardStatus.cardAccountStatus == CardProductStatus.CardAccountStatus.Active

} ?: false

/**
 * Returns true if the direct deposit is active and the recent deposit is below the given amount
 */
fun ProductStatusModelV2?.isDirectDepositRecentDepositBelow(recentDepositAmountLessThan: Double): Boolean = this?.run {
    // With the zero default, a threshold of 0.0 never passes when no amount is recorded. Any
    // positive threshold does pass.
    val recentDepositAmount = depositAccountStatus.recentDepositAmount ?: 0.0
    return isDirectDepositActive() &&
            (recentDepositAmount < recentDepositAmountLessThan)
} ?: false

/**
 * Returns true for an Enrolled card user whose card account is still New, i.e. not yet activated
 */
fun ProductStatusModelV2?.isCardPendingActivation(): Boolean = this?.run {
    return cardStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled &&
            cardStatus.cardAccountStatus == CardProductStatus.CardAccountStatus.New
} ?: false

/**
 * False when the Banked EWA domicile location block override is set; otherwise true if the
 * Banked EWA status is active or eligible
 */
fun ProductStatusModelV2?.isConsideredForBankedEwa(): Boolean =
    OverrideDecisionCache.cache[OverrideDecisionCache.Key.BANKED_EWA_DOMICILE_LOCATION_BLOCKED] != true &&
        this?.bankedEwaStatus?.isBankedEwaActiveOrEligible == true
