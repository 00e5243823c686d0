/*
 * Decides which employer-sponsored referral promo dialogs to show and fills in their content. It
 * can also build a share intent that carries a freshly fetched referral link. Every public path
 * first asks getEligiblePromoData for a campaign that matches the user's employer and is active
 * now, and returns nothing when none matches. Shared-preference flags record which dialogs were
 * already returned; the upsell flag is set by both the cashout upsell and the funnel-complete
 * onboarding dialog, and the savings congrats dialog requires that flag. Dialog text comes from
 * config templates passed through formatPlaceHolders.
 */
package com.ralvorio.referrals.promo.template

import android.content.Context
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.BodyLink
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.referrals.R
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.referrals.deeplink.ui.ReferralShareRepository
import com.ralvorio.referrals.models.ReferralCampaignDataModel
import com.ralvorio.referrals.promo.IncentiveGrantedCongratsDto
import com.ralvorio.referrals.promo.PromoDialogDto
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.referrals.util.StartReferralOptions
import java.lang.ref.WeakReference

/**
 * Holds no mutable state of its own; everything that must persist between calls lives in
 * sharedPrefs under the companion keys.
 */
class B2bPromoUseCase(
    private val userModelPrefs: UserModelPrefs,
    private val sharedPrefs: SharedPrefsRepository,
    private val referralShareRepository: ReferralShareRepository,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val b2bPromoConfigVars: B2BPromoTemplateConfigVars
) {

    /**
     * Returns the first campaign, in config order, that passes every check, or null when the list
     * is empty or nothing matches.
     */
    private fun getEligiblePromoData(): B2BIncentivePromoData? {

        b2bPromoConfigVars.campaignList.forEach {
            // Both ends of the window are inclusive, so a campaign is still active at exactly its
            // endDate.
            val isCampaignActive = it.campaign.startDate <= System.currentTimeMillis() &&
                    it.campaign.endDate >= System.currentTimeMillis()
            val isRegisteredWithEmployer = it.employerIds.contains(userModelPrefs.employerId)
            // A previousEmployerId of 0 is read as no previous employer, which skips the move
            // check entirely.
            val hasPreviousEmployer = referralSharedPrefs.previousEmployerId != 0
            // For a user who changed employers, both the old and the new employer must be in the
            // same campaign; e.g. employerIds [5, 7] with current 7 and previous 5 passes, but
            // previous 9 fails this campaign.
            val canMoveBetweenEmployers = it.employerIds.contains(referralSharedPrefs.previousEmployerId)
            if (isRegisteredWithEmployer && isCampaignActive && (!hasPreviousEmployer || canMoveBetweenEmployers)) {
                return it
            }
        }
        return null
    }

    /**
     * Only reads state and never sets the shown flag. It is true only for exactly one committed
     * activation: null, 0 or 2 all give false. The upsell flag must be unset and an eligible
     * campaign must exist.
     */
    fun checkCashoutUpsellPromoEligibility(commitedActivationCount: Int?): Boolean {
        val eligibleForUpsell = commitedActivationCount != null &&
                commitedActivationCount == 1 &&
                !sharedPrefs.getBoolean(
                    B2bCashoutUpsellPromoShownPrefName,
                    false
                ) &&
                getEligiblePromoData() != null

        return eligibleForUpsell
    }

    /**
     * Fails with Try.Failure before any network work when no campaign is eligible; otherwise it
     * fetches a link and turns it into share options.
     */
    suspend fun executeB2BReferralLink(contextRef: WeakReference<Context>): Try<StartReferralOptions> {
        val b2bIncentivePromoData = getEligiblePromoData()

        if (b2bIncentivePromoData == null) {
            return Try.Failure(RalvorioException("Unable to get promo data"))
        }

        // The same campaign name feeds the Adjust config, the link config and the tracking data,
        // so the three stay consistent.
        val campaignName = ReferralCampaignDataModel.homeScreenReferralCampaignName

        val defaultAdjustConfig = referralShareRepository.getDefaultAdjustConfig(
            campaignName,
        )

        // The creative tag is derived from the employer name, e.g. "Acme Corp" becomes
        // "acme-corp"; a null name falls back to "b2b-promo".
        val adjustConfig = defaultAdjustConfig.copy(
            creative = b2bIncentivePromoData.employerName?.lowercase()?.replace(" ", "-") ?: "b2b-promo"
        )

        val firebaseConfig = referralShareRepository.getDefaultFirebaseConfig()

        val shortIoConfig = referralShareRepository.getDefaultShortIoConfig()

        val ralvorioConfig = referralShareRepository.getRalvorioLinkConfig(
            referralType = ReferralType.Cashout,
            campaignName = campaignName
        )

        // The mapping below runs only when the link fetch succeeds, and its result becomes the
        // returned StartReferralOptions.
        return referralShareRepository.fetchReferralLink(adjustConfig, firebaseConfig, shortIoConfig, ralvorioConfig)
            .map { referralLinkData ->
                val campaignName = campaignName
                // Eligibility is looked up again here rather than reusing b2bIncentivePromoData.
                val screenName = b2bPromoConfigVars.congratsScreenName(getEligiblePromoData())
                val primaryCtaName = getCongratsPrimaryCtaName()
                val prettyCtaName = "Savings - Tip Yourself"
                val shareType = ShareType.SHARESHEET

                val trackingData = ReferralTrackerData(
                    linkData = referralLinkData,
                    campaign = campaignName,
                    screenName = screenName,
                    elementName = primaryCtaName,
                    screenContext = prettyCtaName,
                    shareType = shareType
                )
                // The context is held weakly while the link fetch suspends; if it has been
                // collected by now, this throws instead of building an intent.
                val context = contextRef.get() ?: throw RalvorioException("lost context")

                // Template placeholders are filled first, and only then is {referralLink} replaced
                // with the fetched URL.
                referralShareRepository.fetchShareIntent(
                    context = context,
                    shareMessage = b2bPromoConfigVars.formatPlaceHolders(
                        b2bPromoConfigVars.referralMessage,
                        b2bIncentivePromoData
                    ).replace("{referralLink}", referralLinkData.url),
                    referralTrackerData = trackingData
                )
            }
    }

    /**
     * Returns the cashout upsell dialog once, or null when the user is not eligible.
     */
    fun executeCashoutUpsellPromo(commitedActivationCount: Int): PromoDialogDto? {
        val eligibleForUpsell = checkCashoutUpsellPromoEligibility(commitedActivationCount)
        if (!eligibleForUpsell) {
            return null
        }
        // If the campaign window closed between the two lookups, this returns null without setting
        // the flag.
        val b2bIncentivePromoData = getEligiblePromoData() ?: return null
        // The flag is written before the dialog is built and returned, so even a dialog the caller
        // never displays counts as shown.
        sharedPrefs.putBoolean(B2bCashoutUpsellPromoShownPrefName, true)

        val congratulationsDialog = b2bPromoConfigVars.cashoutCompletedDialog

        // The screen name falls back to "B2B" for a null employer name, giving "B2B Promo -
        // Cashout Upsell".
        return PromoDialogDto(
            title = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.title, b2bIncentivePromoData),
            body = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.body, b2bIncentivePromoData),
            ctaText = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.cta, b2bIncentivePromoData),
            iconRes = R.drawable.avalon_ralvorio,
            dialogId = 1234,
            screenName = "{employerName} Promo - Cashout Upsell".replace("{employerName}", b2bIncentivePromoData.employerName ?: "B2B"),
            bodyLinks = listOf(
                BodyLink(
                    url = b2bIncentivePromoData.termsUrl,
                    linkText = b2bIncentivePromoData.termsUrlAlias,
                    linkPlaceHolder = "{termsLink}"
                )
            )
        )
    }

    /**
     * Applies only to users who signed up in this install and have not had the upsell flag set. At
     * most one dialog is picked per call, and the cashoutCompleted check wins over the pending
     * flag.
     */
    fun executeOnboardingPromo(cashoutCompleted: Boolean, hasPendingFunnelCashout: Boolean): PromoDialogDto? {

        val userHasCompletedOnboardingReferral =
            sharedPrefs.getBoolean(B2bCashoutUpsellPromoShownPrefName, false)

        if (userHasCompletedOnboardingReferral || !referralSharedPrefs.isSignUpInCurrentInstall) {
            return null
        }

        val b2bIncentivePromoData = getEligiblePromoData() ?: return null

        // Scenario A: Cashout completed
        if (cashoutCompleted) {
            // This flag is the one shared with the cashout upsell path, so after this dialog
            // neither path returns anything and the savings congrats dialog becomes reachable.
            sharedPrefs.putBoolean(B2bCashoutUpsellPromoShownPrefName, true)

            val congratulationsDialog = b2bPromoConfigVars.signupCashoutCompleteDialog

            return PromoDialogDto(
                title = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.title, b2bIncentivePromoData),
                body = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.body, b2bIncentivePromoData),
                ctaText = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.cta, b2bIncentivePromoData),
                iconRes = R.drawable.avalon_ralvorio,
                dialogId = 1234,
                screenName = "{employerName} Promo - Funnel Cashout Complete".replace("{employerName}", b2bIncentivePromoData.employerName ?: "B2B"),
                bodyLinks = listOf(
                    BodyLink(
                        url = b2bIncentivePromoData.termsUrl,
                        linkText = b2bIncentivePromoData.termsUrlAlias,
                        linkPlaceHolder = "{termsLink}"
                    )
                )
            )

        // Scenario B: Pending funnel cashout
        } else if (!hasPendingFunnelCashout) {
            // The pending and processing dialogs each have their own flag, so each can appear
            // once, independently of the other.
            if (sharedPrefs.getBoolean(B2bCashoutPendingPromoShownPrefName, false)) {
                return null
            }
            sharedPrefs.putBoolean(B2bCashoutPendingPromoShownPrefName, true)

            val congratulationsDialog = b2bPromoConfigVars.signupCashoutPendingDialog
            return PromoDialogDto(
                title = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.title, b2bIncentivePromoData),
                body = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.body, b2bIncentivePromoData),
                ctaText = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.cta, b2bIncentivePromoData),
                iconRes = R.drawable.avalon_ralvorio,
                dialogId = 1232,
                screenName = "{employerName} Promo - Funnel Cashout Pending".replace("{employerName}", b2bIncentivePromoData.employerName ?: "B2B"),
                bodyLinks = listOf(
                    BodyLink(
                        url = b2bIncentivePromoData.termsUrl,
                        linkText = b2bIncentivePromoData.termsUrlAlias,
                        linkPlaceHolder = "{termsLink}"
                    )
                )
            )

        // Scenario C: Processing funnel cashout
        } else {
            // Reached when cashoutCompleted is false and hasPendingFunnelCashout is true.
            if (sharedPrefs.getBoolean(B2bCashoutProcessingPromoShownPrefName, false)) {
                return null
            }
            sharedPrefs.putBoolean(B2bCashoutProcessingPromoShownPrefName, true)
            val congratulationsDialog = b2bPromoConfigVars.signupCashoutProcessingDialog
            return PromoDialogDto(
                title = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.title, b2bIncentivePromoData),
                body = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.body, b2bIncentivePromoData),
                ctaText = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.cta, b2bIncentivePromoData),
                iconRes = R.drawable.avalon_ralvorio,
                dialogId = 1233,
                screenName = "{employerName} Promo - Funnel Cashout Processing".replace("{employerName}", b2bIncentivePromoData.employerName ?: "B2B"),
                bodyLinks = listOf(
                    BodyLink(
                        url = b2bIncentivePromoData.termsUrl,
                        linkText = b2bIncentivePromoData.termsUrlAlias,
                        linkPlaceHolder = "{termsLink}"
                    )
                )
            )
        }
    }

    /**
     * Returns the savings congrats dialog at most once, and only after one of the upsell-flag
     * dialogs has been returned.
     */
    fun executeSavingsCongratsPromo(): IncentiveGrantedCongratsDto? {
        val showSavingsCongrats =
            !sharedPrefs.getBoolean(SavingsCongratsPromoShownPrefName, false)

        if (!showSavingsCongrats) {
            return null
        }

        // The checks run in this order, and the shown flag is written only after all of them pass,
        // so an early null leaves the dialog available for a later call.
        val b2bIncentivePromoData = getEligiblePromoData() ?: return null

        val userCompletedOnboarding =
            sharedPrefs.getBoolean(B2bCashoutUpsellPromoShownPrefName, false)

        if (!userCompletedOnboarding) {
            return null
        }

        sharedPrefs.putBoolean(SavingsCongratsPromoShownPrefName, true)

        val congratulationsDialog = b2bPromoConfigVars.congratulationsDialog

        return IncentiveGrantedCongratsDto(
            title = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.title, b2bIncentivePromoData),
            body = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.body, b2bIncentivePromoData),
            primaryCtaText = b2bPromoConfigVars.formatPlaceHolders(congratulationsDialog.cta, b2bIncentivePromoData),
            secondaryCtaText = congratulationsDialog.cta2?.let {
                // A missing cta2 falls back to the fixed text "I’LL DO IT LATER" instead of going
                // through formatPlaceHolders.
                b2bPromoConfigVars.formatPlaceHolders(
                    it,
                    b2bIncentivePromoData
                )
            } ?: "I’LL DO IT LATER",
            imageRes = R.drawable.tip_jar_reward,
            dialogId = 1441,
            dialogTag = "b2bCongratsDialog",
            screenName = b2bPromoConfigVars.congratsScreenName(b2bIncentivePromoData),
            primaryCtaName = b2bPromoConfigVars.congratsPrimaryCtaName(b2bIncentivePromoData),
            closeButtonEnabled = false,
            bodyLinks = listOf(
                BodyLink(
                    url = b2bIncentivePromoData.termsUrl,
                    linkText = b2bIncentivePromoData.termsUrlAlias,
                    linkPlaceHolder = "{termsLink}"
                )
            )
        )
    }

    /**
     * Passes null to congratsPrimaryCtaName when no campaign is eligible, rather than returning
     * early.
     */
    fun getCongratsPrimaryCtaName(): String {
        val data = getEligiblePromoData()
        return b2bPromoConfigVars.congratsPrimaryCtaName(data)
    }

    /**
     * These strings are the keys stored in shared preferences, so renaming one makes existing
     * installs treat that dialog as never shown.
     */
    companion object {
        private const val B2bCashoutUpsellPromoShownPrefName = "b2bCashoutUpsellPromoShown"
        private const val B2bCashoutPendingPromoShownPrefName = "b2bCashoutPendingPromoShown"
        private const val B2bCashoutProcessingPromoShownPrefName = "b2bCashoutProcessingPromoShown"
        private const val SavingsCongratsPromoShownPrefName = "savingsCongratsPromoShown"
    }
}
