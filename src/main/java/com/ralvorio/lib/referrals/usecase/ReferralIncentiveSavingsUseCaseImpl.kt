/*
 * Builds an optional congratulations dialog model for the latest incentivized referral grant, and
 * also handles entry-point visibility, the share-tap event and dismissal. A flow built on the
 * product repository's loadable products runs each emission through eligibility and
 * campaign-window checks on the grant. It then picks the title, body and button text by recipient
 * type, using the campaign data model's formatters. fetchReferralIncentive reads only the first
 * emission. Dismissal stores the grant's referral record ids in shared prefs before clearing the
 * grant.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.referrals.model.IncentiveGrantedCongratsDto
import com.ralvorio.data.referrals.model.RewardStepName
import com.ralvorio.data.referrals.model.incentivejars.JarRewardRecepientType
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ReferralIncentiveSavingsUseCaseImpl(
  private val referralGrantRepository: ReferralGrantRepository,
  private val trackingManager: TrackingManager,
  private val campaignDataModel: IncentivizedCampaignDataModel,
  private val referralSharedPrefs: ReferralSharedPrefs,
  private val shouldShowEntryPointUseCase: ShouldShowReferralEntryPointUseCase,
  private val referralConfigVars: ReferralConfigVars,
  private val productRepository: ProductRepository,
) : ReferralIncentiveSavingsUseCase {

  /**
   * Any non-success result becomes null products, so eligibility then rests on the config flag
   * alone. The grant is looked up again on every emission.
   */
  private val congratsDtoFlow: Flow<IncentiveGrantedCongratsDto?> = productRepository.getLoadableProducts()
    .map { it as? Result.Success<EnrolledProducts> }
    .map { it?.data }
    .map { enrolledProducts ->
      val latestIncentivizedGrant = referralGrantRepository
        .getLatestIncentivizedReferralGrant() ?: return@map null

      // Either condition is enough. Null products count as not cash-out enrolled.
      val shouldEnrollInIncentive = (referralConfigVars.isReferralBonusEnabled
          || enrolledProducts?.isCashOutEnrolled == true)

      // Not eligible, or the grant is outside the campaign window
      if (!shouldEnrollInIncentive || latestIncentivizedGrant.numberOfDaysSinceEvent >= campaignDataModel.rewardCount) {
        // With rewardCount 7, a grant 7 days old yields null, while one 6 days old continues.
        return@map null
      }

      when (latestIncentivizedGrant.rewardStepName) {
        RewardStepName.EligibleForReward, RewardStepName.RewardGranted -> {
          val rewardRecipient = latestIncentivizedGrant.rewardRecepientType
          val rewardAmount = latestIncentivizedGrant.rewardAmount

          val title = when (rewardRecipient) {
            JarRewardRecepientType.REFERRER -> campaignDataModel.formatTotal(rewardAmount)
            JarRewardRecepientType.REFERRED -> campaignDataModel.formatLimit(rewardAmount)
          }

          val body = when (rewardRecipient) {
            JarRewardRecepientType.REFERRER -> {
              val newCustomerFirstName = latestIncentivizedGrant.referredFirstName
              // Missing record ids count as zero referrals.
              val referralCount = latestIncentivizedGrant.referralRecordIds?.size ?: 0
              // Branch order matters: a missing first name takes precedence over the count. With 3
              // referrals and no name, formatReward is used. With a name, a count of 2 uses the
              // count label, and a count of 1 or 0 uses the personal message.
              when {
                newCustomerFirstName == null -> {
                  campaignDataModel.formatReward(rewardAmount)
                }

                referralCount > 1 -> {
                  campaignDataModel.formatCountLabel(
                    rewardAmount = rewardAmount,
                    referralCount = referralCount,
                  )
                }

                else -> {
                  campaignDataModel.formatMessage(rewardAmount, newCustomerFirstName)
                }
              }
            }

            JarRewardRecepientType.REFERRED -> campaignDataModel.formatBonus(rewardAmount)
          }

          // Referred users see the configured promo limit wrapped in Cents, not the grant's own
          // amount.
          val primaryCtaText = when (rewardRecipient) {
            JarRewardRecepientType.REFERRER -> campaignDataModel.title
            JarRewardRecepientType.REFERRED -> campaignDataModel.formatAmount(
              Cents(referralConfigVars.promoCampaignLimit)
            )
          }

          IncentiveGrantedCongratsDto(
            title = title,
            body = body,
            primaryCtaText = primaryCtaText,
            secondaryCtaText = null,
            iconRes = IncentiveGrantedCongratsDto.IncentiveGrantedCongratsIcon.TipJarReward,
            dialogId = 191523,
            dialogTag = REFERRAL_CONGRATS_DIALOG,
            screenName = REFERRAL_SUCCESS,
            primaryCtaName = "Refer my friends",
            campaignName = latestIncentivizedGrant.campaignName,
            closeButtonEnabled = true,
          )
        }

        // No dialog is produced until the grant becomes eligible.
        RewardStepName.WaitingForEligibility -> null
      }
    }

  /**
   * The campaign check short-circuits, so the entry-point use case runs only for incentivized
   * campaigns.
   */
  override suspend fun isReferralEntryPointVisible(): Boolean {
    if (!campaignDataModel.isIncentivized()) return false
    return shouldShowEntryPointUseCase()
  }

  /**
   * Only sends an analytics event and changes no state.
   */
  override fun refreshReferralIncentive() {
    trackingManager.trackEvent(
      AnalyticsEvent.UserInteractedWithElement.value,
      mapOf("elementName" to "Refer my friends")
    )
  }

  /**
   * Record ids are saved first because clearing removes the grant they come from. With no grant,
   * nothing is recorded, but the clear still runs.
   */
  override fun dismissReferralIncentive() {
    referralGrantRepository
      .getLatestIncentivizedReferralGrant()
      ?.referralRecordIds
      ?.forEach {
        referralSharedPrefs.addShownPromoCardRecord(it)
      }

    referralGrantRepository.clearIncentivizedReferralGrant()
  }

  /**
   * first() suspends until the product flow emits once, then stops collecting, so later product
   * changes are not seen.
   */
  override suspend fun fetchReferralIncentive(): IncentiveGrantedCongratsDto? {
    return congratsDtoFlow.first()
  }

  companion object {
    private const val REFERRAL_CONGRATS_DIALOG = "ReferralCongratsDialog"
    private const val REFERRAL_SUCCESS = "Refer a Friend Incentivized success"
  }
}
