/*
 * Launches a background job that turns home referral state into an incentivized referral grant
 * stored through ReferralGrantRepository. It first loads user referral state, then waits for the
 * first successful products result. It then tries three sources in order: the first unattributed,
 * unshown incentive; the latest inbound referral; and all eligible, ungranted outbound referrals
 * combined. Each source is tried only while getLatestIncentivizedReferralGrant returns null. Every
 * source skips record ids already in the shown promo card records, and every saved record id is
 * added to that set.
 */
package com.ralvorio.domain.home.referral

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserReferralStateModel
import com.ralvorio.data.home.model.Incentives
import com.ralvorio.data.home.model.ReferralGrantedInfo
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.referrals.model.RewardStepName
import com.ralvorio.data.referrals.model.incentivejars.IncentiveJarReferralGrant
import com.ralvorio.data.referrals.model.incentivejars.JarRewardRecepientType
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * All work runs in the injected coroutineScope, so execute returns at once and the job's lifetime
 * follows that scope.
 */
class SaveReferralDataUseCaseImpl(
    private val referralGrantRepository: ReferralGrantRepository,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val clockProvider: ClockProvider,
    private val referralConfigVars: ReferralConfigVars,
    private val productRepository: ProductRepository,
    private val homeRepository: HomeRepository,
    private val coroutineScope: CoroutineScope
) : SaveReferralDataUseCase {

    /**
     * Callers get no result or completion signal; the only effects are writes to the grant
     * repository and the referral shared prefs.
     */
    override fun execute() {
        coroutineScope.launch {
            // Ends the coroutine without doing anything when the referral state call yields null
            // through getOrNull.
            val homeApiDto = homeRepository.getUserReferralStateModel().getOrNull() ?: return@launch

            // Suspends until the products flow emits a Result.Success, so nothing below runs while
            // products are loading or failed; first throws if the flow completes without such an
            // emission.
            val productsState = productRepository.getLoadableProducts().first {
                it is Result.Success
            }

            productsState?.run {
                // The isSavingsEnrolled flag from these products decides, for every source,
                // whether a grant is saved as RewardGranted or EligibleForReward.
                getOrNull()?.let { products ->
                    val isSavingsEnrolled = products.isSavingsEnrolled

                    // First source, for the referred user, runs only when no incentivized grant is
                    // stored yet.
                    if (referralGrantRepository.getLatestIncentivizedReferralGrant() == null) {
                        // Referred user's reward from the first incentive that is neither attributed nor shown
                        val shownPromoCardRecords = referralSharedPrefs.shownPromoCardRecords

                        if (homeApiDto.incentivesInformation.isNotEmpty()) {

                            val nonRewardedAndVisibleIncrements = mutableListOf<Incentives>()
                            // Keeps incentives whose step is not ReferralAttributed and whose
                            // record id is not in the shown set, preserving the server's order.
                            for (incrementRecord in homeApiDto.incentivesInformation) {
                                if (incrementRecord.rewardStep !is RewardStep.ReferralAttributed &&
                                    incrementRecord.referralRecordId !in shownPromoCardRecords
                                ) {
                                    nonRewardedAndVisibleIncrements.add(incrementRecord)
                                }
                            }

                            // Only the first remaining incentive is granted; for example, with
                            // incentives A (attributed), B (shown), C and D, only C is saved.
                            val lastGrantedIncrement = nonRewardedAndVisibleIncrements.firstOrNull()
                            if (lastGrantedIncrement != null &&
                                lastGrantedIncrement.rewardStep !is RewardStep.ReferralAttributed
                            ) {
                                grantReferralReward(
                                    lastGrantedIncrement.referralRecordId,
                                    lastGrantedIncrement.rewardAmount,
                                    lastGrantedIncrement.campaignName,
                                    isSavingsEnrolled
                                )
                            }
                        }
                    }

                    // Second source, the latest inbound referral, is tried only when the grant
                    // check again returns null; its raw rewardAmount is wrapped in Cents here.
                    if (referralGrantRepository.getLatestIncentivizedReferralGrant() == null) {
                        // Referred user's reward from the latest inbound referral
                        homeApiDto.latestInboundReferralState?.let {
                            val shownPromoCardRecords = referralSharedPrefs.shownPromoCardRecords
                            if (it.rewardStep !is RewardStep.ReferralAttributed && it.referralRecordId !in shownPromoCardRecords) {
                                grantReferralReward(
                                    referralRecordId = it.referralRecordId,
                                    amount = Cents(it.rewardAmount),
                                    campaignName = it.campaignName,
                                    isSavingsEnrolled = isSavingsEnrolled
                                )
                            }
                        }
                    }

                    // Referrer's combined reward for outbound referrals that are eligible but not yet granted
                    if (referralGrantRepository.getLatestIncentivizedReferralGrant() == null) {
                        // Third source covers the referrer side and is gated on the same null
                        // check.
                        val shownPromoCardRecords = referralSharedPrefs.shownPromoCardRecords

                        if (homeApiDto.latestOutboundReferralState.isNotEmpty()) {
                            val rewardGrantedData = mutableListOf<ReferralGrantedInfo>()
                            for (referralGranted in homeApiDto.latestOutboundReferralState) {
                                // Records already shown are dropped before any timestamp is
                                // checked.
                                if (referralGranted.referralRecordId in shownPromoCardRecords) continue
                                // An outbound referral qualifies only when it has attribution and
                                // reward-eligible timestamps but no granted timestamp.
                                if (referralGranted.attributionTimestamp != null &&
                                    referralGranted.rewardEligibleTimestamp != null &&
                                    referralGranted.rewardGrantedTimestamp == null
                                ) {
                                    rewardGrantedData.add(referralGranted)
                                }
                            }
                            val grants = rewardGrantedData

                            if (grants.isNotEmpty()) {
                                // Marks every qualifying record as shown while collecting its id,
                                // so all of them are handled by this one grant.
                                val referralIds = grants.map {
                                    referralSharedPrefs.addShownPromoCardRecord(it.referralRecordId)
                                    it.referralRecordId
                                }
                                // Sums the Int reward amounts before conversion to Cents; for
                                // example, rewards of 500 and 250 give one grant of Cents(750).
                                var grantAmount = 0
                                grants.forEach {
                                    grantAmount += it.rewardAmount
                                }

                                // Saves a single REFERRER grant for all qualifying ids;
                                // referredFirstName comes from the first of them, and campaignName
                                // is taken from the landing page URL config rather than from any
                                // referral.
                                referralGrantRepository.saveIncentivizedReferralGrant(
                                    IncentiveJarReferralGrant(
                                        rewardAmount = Cents(grantAmount.toLong()),
                                        rewardRecepientType = JarRewardRecepientType.REFERRER,
                                        rewardStepName = if (isSavingsEnrolled) {
                                            RewardStepName.RewardGranted
                                        } else {
                                            RewardStepName.EligibleForReward
                                        },
                                        rewardStepTimestamp = clockProvider.clock().millis(),
                                        referralRecordIds = referralIds,
                                        referredFirstName = grants.firstOrNull()?.referredFirstName,
                                        campaignName = referralConfigVars.landingPageUrl
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks one record as shown, then saves a REFERRED grant for that id alone, timestamped with
     * the clock's current millis.
     */
    private fun grantReferralReward(
        referralRecordId: String,
        amount: Cents,
        campaignName: String,
        isSavingsEnrolled: Boolean
    ) {
        referralSharedPrefs.addShownPromoCardRecord(referralRecordId)
        referralGrantRepository.saveIncentivizedReferralGrant(
            IncentiveJarReferralGrant(
                rewardAmount = amount,
                rewardRecepientType = JarRewardRecepientType.REFERRED,
                rewardStepName = if (isSavingsEnrolled) {
                    RewardStepName.RewardGranted
                } else {
                    RewardStepName.EligibleForReward
                },
                rewardStepTimestamp = clockProvider.clock().millis(),
                referralRecordIds = listOf(referralRecordId),
                campaignName = campaignName
            )
        )
    }
}
