/*
 * Chooses which referral promo card the home screen shows and records the grant that card
 * reflects. getPromoCardState works in a fixed order: the bonus flag, then the load state, then
 * any outbound rewards the user has not seen, then a recent inbound referral, then the first
 * incentive, and finally the intro promo. Record ids of granted cards are kept in memory in
 * seenReferralRecordIds. markReferralCardsSeen later copies them into the shared-prefs denylist,
 * so it must run after getPromoCardState for those cards to stay hidden. A card is marked as
 * granted only when the tip jars lookup succeeds; otherwise the user sees an eligible card, which
 * is never added to the denylist.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanPref
import com.ralvorio.data.home.model.Incentives
import com.ralvorio.data.home.model.ReferralGrantedInfo
import com.ralvorio.data.home.model.ReferralState
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.referrals.model.RewardStepName
import com.ralvorio.data.referrals.model.incentivejars.IncentiveJarReferralGrant
import com.ralvorio.data.referrals.model.incentivejars.JarRewardRecepientType
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.lib.referrals.model.ReferralPromoCardState
import java.time.Duration

class ReferralCardUseCase(
    private val tipJarsRepository: TipJarsRepository,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val referralGrantRepository: ReferralGrantRepository,
    sharedPrefsRepository: SharedPrefsRepository,
    private val referralConfigVars: ReferralConfigVars
) {

    /**
     * Boolean stored in shared prefs under wasReferralCardBeingShownKey through the delegate,
     * reading false until something is written.
     */
    internal var wasReferralCardBeingShown by
        sharedPrefsRepository.booleanPref(
            wasReferralCardBeingShownKey,
            false
        )

    internal val signUpCompleteTimestamp: Long
        get() = referralSharedPrefs.signUpCompleteTimestamp

    /**
     * Holds ids of granted cards from the latest evaluation, in memory only. It is emptied only by
     * markReferralCardsSeen, and only when the user is enrolled.
     */
    private val seenReferralRecordIds = arrayListOf<String>()

    /**
     * Returns null when the state is Error or referrals are disabled. When the bonus flag is set,
     * IntroPromo is returned before the user state is read at all, even while it is still loading.
     */
    suspend fun getPromoCardState(userReferralState: UserReferralState): ReferralPromoCardState? {
        if (referralConfigVars.isReferralBonusEnabled) {
            return ReferralPromoCardState.IntroPromo
        }

        val referralState = when (userReferralState) {
            is UserReferralState.Error -> return null
            is UserReferralState.Loading -> return ReferralPromoCardState.Loading
            is UserReferralState.Data -> userReferralState.data
        }

        if (!referralState.isReferralEnabled) {
            return null
        }

        // The denylist holds ids persisted by markReferralCardsSeen. A record id found here skips
        // its outbound or inbound card.
        val denylist = referralSharedPrefs.shownPromoCardRecords

        if (referralState.latestOutboundReferralState.isNotEmpty()) {
            val unseenReferrals =
                referralState.latestOutboundReferralState.filterNot { referralGrantedInfo ->
                    referralGrantedInfo.referralRecordId in denylist
                }
            // If every outbound referral has already been seen, the code falls through to the
            // inbound and incentive checks instead of returning.
            if (unseenReferrals.isNotEmpty()) {
                return getStateForNewOutboundRewards(unseenReferrals)
            }
        }

        val latestInboundReferral = referralState.latestInboundReferralState
        // A missing timestamp passes the age check, so an inbound referral with no timestamp is
        // still shown.
        if (latestInboundReferral != null &&
            latestInboundReferral.referralRecordId !in denylist &&
            !isReferralTooOld(latestInboundReferral.rewardStep.timestamp)
        ) {
            return getStateForUpdatedInboundReferral(latestInboundReferral)
        }

        // The fallback uses only the first incentive. A null incentive or one still at
        // ReferralAttributed maps to null, which becomes IntroPromo.
        val fallbackPromo =
            referralState.incentivesInformation
                .firstOrNull()
                .toReferralPromoCardStateOrNull()
            ?: ReferralPromoCardState.IntroPromo

        return fallbackPromo
    }

    /**
     * The caller only passes a non-empty list, so reduce cannot throw here. For example, reward
     * amounts 500 and 1500 give Cents(2000).
     */
    private suspend fun getStateForNewOutboundRewards(unseenReferrals: List<ReferralGrantedInfo>): ReferralPromoCardState {
        val referralRecordIds = unseenReferrals.map { it.referralRecordId }
        val payoutAmountEarned =
            unseenReferrals.map { it.rewardAmount }.reduce { sum, amount -> sum + amount }

        val isEnrolledInTipJars = isEnrolledInSavings()
        val grantedPayout = Cents(payoutAmountEarned)
        val recipientType = JarRewardRecepientType.REFERRER
        val stepName = if (isEnrolledInTipJars) RewardStepName.RewardGranted else RewardStepName.EligibleForReward
        val referredFirstName = unseenReferrals.firstOrNull()?.referredFirstName

        // The grant is saved on every call, whatever the enrollment result. Ids that are not
        // enrolled never reach the denylist, so later calls save them again. The campaign name
        // comes from the config landing page URL, not from the referral.
        referralGrantRepository.saveIncentivizedReferralGrant(
            IncentiveJarReferralGrant(
                rewardAmount = grantedPayout,
                rewardRecepientType = recipientType,
                rewardStepName = stepName,
                rewardStepTimestamp = System.currentTimeMillis(),
                referralRecordIds = referralRecordIds,
                referredFirstName = referredFirstName,
                campaignName = referralConfigVars.landingPageUrl
            )
        )

        return if (isEnrolledInTipJars) {
            // Only granted cards are queued as seen. A single referral shows the referred person's
            // first name, and several referrals show a count with the total.
            seenReferralRecordIds.addAll(referralRecordIds)
            if (unseenReferrals.size == 1) {
                ReferralPromoCardState.RewardGranted(
                    rewardRecipientType = recipientType,
                    rewardAmount = grantedPayout,
                    firstName = unseenReferrals[0].referredFirstName
                )
            } else {
                ReferralPromoCardState.MultipleReferralsGranted(
                    personCount = unseenReferrals.size,
                    totalRewardAmount = grantedPayout
                )
            }
        } else {
            ReferralPromoCardState.EligibleForReward(
                rewardRecipientType = recipientType,
                rewardAmount = grantedPayout
            )
        }
    }

    /**
     * Both EligibleForReward and RewardGranted steps go through the enrollment check, so the card
     * kind depends on savings enrollment rather than the server step.
     */
    private suspend fun getStateForUpdatedInboundReferral(referralState: ReferralState): ReferralPromoCardState {
        return when (referralState.rewardStep) {
            is RewardStep.EligibleForReward, is RewardStep.RewardGranted -> {
                val grantedAmount = Cents(referralState.rewardAmount)
                val recipientType = JarRewardRecepientType.REFERRED
                val isEnrolledInTipJars = isEnrolledInSavings()
                val stepName: RewardStepName
                val promoCardState: ReferralPromoCardState

                if (isEnrolledInTipJars) {
                    seenReferralRecordIds.add(referralState.referralRecordId)
                    stepName = RewardStepName.RewardGranted
                    promoCardState =
                        ReferralPromoCardState.RewardGranted(recipientType, grantedAmount)
                } else {
                    stepName = RewardStepName.EligibleForReward
                    promoCardState = ReferralPromoCardState.EligibleForReward(
                        recipientType,
                        grantedAmount
                    )
                }

                referralGrantRepository.saveIncentivizedReferralGrant(
                    IncentiveJarReferralGrant(
                        rewardAmount = grantedAmount,
                        rewardRecepientType = recipientType,
                        rewardStepName = stepName,
                        rewardStepTimestamp = System.currentTimeMillis(),
                        referralRecordIds = listOf(referralState.referralRecordId),
                        campaignName = referralState.campaignName
                    )
                )

                promoCardState
            }
            is RewardStep.ReferralAttributed -> {
                ReferralPromoCardState.EligibilityPending(Cents(referralState.rewardAmount))
            }
        }
    }

    /**
     * Asks the tip jars repository again on every call, passing false. A failed result counts as
     * not enrolled.
     */
    suspend fun isEnrolledInSavings(): Boolean {
        return tipJarsRepository.getTipJarsResponse(false).getOrNull() != null
    }

    // Persists the record ids of granted cards so they are not shown again.
    suspend fun markReferralCardsSeen() {
        // When the user is not enrolled, the queued ids are neither persisted nor cleared. They
        // stay in memory for a later call.
        val isEnrolledInTipJars = isEnrolledInSavings()
        if (!isEnrolledInTipJars) {
            return
        }

        seenReferralRecordIds.forEach { referralRecordId ->
            referralSharedPrefs.addShownPromoCardRecord(referralRecordId)
        }
        seenReferralRecordIds.clear()
    }

    /**
     * Extension on a nullable Incentives so the fallback chain in getPromoCardState can call it
     * right after firstOrNull. Apart from the early null return, it saves a grant with the
     * REFERRED recipient.
     */
    private suspend fun Incentives?.toReferralPromoCardStateOrNull(): ReferralPromoCardState? {
        if (this == null || rewardStep is RewardStep.ReferralAttributed) {
            return null
        }
        val shouldShowGrantedCard = isEnrolledInSavings()
        val stepName: RewardStepName
        val promoCardState: ReferralPromoCardState

        // The amount is used as given, with no Cents wrapping, unlike the outbound and inbound
        // paths.
        val amount = rewardAmount
        if (shouldShowGrantedCard) {
            stepName = RewardStepName.RewardGranted
            promoCardState =
                ReferralPromoCardState.RewardGranted(
                    JarRewardRecepientType.REFERRED,
                    amount
                )
            seenReferralRecordIds.add(referralRecordId)
        } else {
            stepName = RewardStepName.EligibleForReward
            promoCardState =
                ReferralPromoCardState.EligibleForReward(
                    JarRewardRecepientType.REFERRED,
                    amount
                )
        }
        referralGrantRepository.saveIncentivizedReferralGrant(
            IncentiveJarReferralGrant(
                rewardAmount = amount,
                rewardRecepientType = JarRewardRecepientType.REFERRED,
                rewardStepName = stepName,
                rewardStepTimestamp = System.currentTimeMillis(),
                referralRecordIds = listOf(referralRecordId),
                campaignName = campaignName
            )
        )
        return promoCardState
    }

    internal companion object {
        private const val wasReferralCardBeingShownKey = "wasReferralCardBeingShown"

        /**
         * Inbound referrals older than this many whole days are skipped.
         */
        private const val maxReferralAgeDays = 14L

        internal const val promoWindowDays = 7

        internal val hiddenStepNames = listOf(
            "ResolveIssues",
            "NewUserSetupNotComplete",
            "NewUserSetupNotCompleteHasFunnelCashout",
            "NewUserSetupNotCompleteOneTimeGrantedEarningsEligible",
            "NewUserSetupNotCompleteWeWinOnboarding",
            "ChimeTransferRiskPending"
        )

        /**
         * toDays truncates, so an age of 14 days and 23 hours gives 14 and still counts as recent,
         * while 15 days is too old. A timestamp in the future gives a negative age and is never
         * too old.
         */
        private fun isReferralTooOld(timestampMs: Long?): Boolean =
            timestampMs != null && Duration.ofMillis(System.currentTimeMillis() - timestampMs).toDays() > maxReferralAgeDays
    }
}
