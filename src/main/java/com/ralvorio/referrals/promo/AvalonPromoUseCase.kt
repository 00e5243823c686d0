/*
 * Decides which one-time promo dialog, if any, to show users whose current and previous employers
 * are on the promo list, and builds a share intent for the promo referral link. Each dialog's
 * shown flag is kept in shared prefs and set at the moment its DTO is returned, so later calls
 * return null for that dialog. The savings congrats dialog needs the cashout upsell flag, so it
 * can only follow an onboarding cashout-completed or cashout upsell dialog. Every dialog path also
 * requires isEligible, which reads employer ids and the enabled switch from AvalonPromoConfigVars.
 */
package com.ralvorio.referrals.promo

import android.content.Context
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.referrals.deeplink.ui.ReferralShareRepository
import com.ralvorio.referrals.models.ReferralCampaignDataModel
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.referrals.util.StartReferralOptions
import java.lang.ref.WeakReference

internal class AvalonPromoUseCase(
    private val sharedPrefs: SharedPrefsRepository,
    private val referralShareRepository: ReferralShareRepository,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val userModelPrefs: UserModelPrefs
) {

    fun executeOnboardingPromo(
        cashoutCompleted: Boolean
    ): PromoDialogDto? {
        // The checks short-circuit in order: upsell flag already set, sign-up not in this install,
        // then eligibility; any one of them yields null.
        if (sharedPrefs.getBoolean(PREFS_CASHOUT_UPSELL_PROMO_SHOWN, false)
            || !referralSharedPrefs.isSignUpInCurrentInstall
            || !isEligible()
        ) {
            return null
        }

        return when {
            // Setting the upsell flag here also blocks later executeCashoutUpsellPromo results and
            // unlocks executeSavingsCongratsPromo.
            cashoutCompleted -> {
                sharedPrefs.putBoolean(PREFS_CASHOUT_UPSELL_PROMO_SHOWN, true)
                AvalonPromoConfigVars.onboardingPromoCashoutCompletedDto
            }

            // The pending dialog appears at most once, but a later call with cashoutCompleted true
            // still returns the completed DTO, since only the upsell flag blocks that branch.
            !sharedPrefs.getBoolean(PREFS_CASHOUT_PENDING_PROMO_SHOWN, false) -> {
                sharedPrefs.putBoolean(PREFS_CASHOUT_PENDING_PROMO_SHOWN, true)
                AvalonPromoConfigVars.onboardingPromoCashoutPendingDto
            }

            else -> null
        }
    }

    fun executeSavingsCongratsPromo(): IncentiveGrantedCongratsDto? {
        val savingsCongratsPromoShownPrefs = PREFS_SAVINGS_CONGRATS_PROMO_SHOWN
        val cashoutUpsellPromoShownPrefs = PREFS_CASHOUT_UPSELL_PROMO_SHOWN
        // Example: after executeCashoutUpsellPromo(1) returned a DTO, the first call here returns
        // avalonCongratsDto and the second returns null because its own flag is now set.
        return if (!sharedPrefs.getBoolean(savingsCongratsPromoShownPrefs, false)
            && sharedPrefs.getBoolean(cashoutUpsellPromoShownPrefs, false)
            && isEligible()
        ) {
            sharedPrefs.putBoolean(savingsCongratsPromoShownPrefs, true)
            AvalonPromoConfigVars.avalonCongratsDto
        } else {
            null
        }
    }

    /**
     * Only an activation count of exactly 1 qualifies; null, 0 or 2 give false.
     */
    fun checkCashoutUpsellPromoEligibility(commitedActivationCount: Int?) =
        commitedActivationCount == 1 &&
                !sharedPrefs.getBoolean(PREFS_CASHOUT_UPSELL_PROMO_SHOWN, false) &&
                isEligible()

    fun executeCashoutUpsellPromo(commitedActivationCount: Int): PromoDialogDto? {
        return if (checkCashoutUpsellPromoEligibility(commitedActivationCount)) {
            // we show the dialog only once
            sharedPrefs.putBoolean(PREFS_CASHOUT_UPSELL_PROMO_SHOWN, true)
            AvalonPromoConfigVars.cashoutCompletePromoDto
        } else {
            null
        }
    }

    // Current employer (and previous one, if any) must be in the promo list and the promo enabled
    private fun isEligible() = when {
        // A previousEmployerId of 0 counts as no previous employer. Example: current id in the
        // list with previous 0 gives true, but a previous id missing from the list gives false.
        AvalonPromoConfigVars.employerIds.contains(userModelPrefs.employerId) -> {
            referralSharedPrefs.previousEmployerId == 0 || AvalonPromoConfigVars.employerIds.contains(
                referralSharedPrefs.previousEmployerId
            )
        }

        else -> false
    } && AvalonPromoConfigVars.enabled

    suspend fun executeAvalonReferralLink(
        contextRef: WeakReference<Context>
    ): Try<StartReferralOptions> {
        val homeScreenReferralCampaignName = ReferralCampaignDataModel.homeScreenReferralCampaignName
        // Starts from the default config for the home screen campaign and replaces only the
        // creative.
        val options = referralShareRepository.getDefaultAdjustConfig(
            homeScreenReferralCampaignName
        ).let { referralDataCollection ->
            referralDataCollection.copy(creative = AvalonPromoConfigVars.referralCreative)
        }

        val defaultFirebaseConfig = referralShareRepository.getDefaultFirebaseConfig()
        val defaultShortIoConfig = referralShareRepository.getDefaultShortIoConfig()

        val ralvorioLinkConfig = referralShareRepository.getRalvorioLinkConfig(
            ReferralType.Cashout,
            homeScreenReferralCampaignName
        )
        // A failed link fetch is returned unchanged. On success, building the share intent runs
        // inside Try, so a thrown exception such as lost context becomes a Failure.
        return referralShareRepository.fetchReferralLink(
            options,
            defaultFirebaseConfig,
            defaultShortIoConfig,
            ralvorioLinkConfig
        ).let { link ->
            when (link) {
                is Try.Success -> {
                    Try {
                        val referralLinkData = link.value

                        val trackerData = ReferralTrackerData(
                            linkData = referralLinkData,
                            campaign = homeScreenReferralCampaignName,
                            screenName = "Avalon Promo Congrats - TY Landing",
                            elementName = "Avalon Referral Invite",
                            screenContext = "Savings - Tip Yourself",
                            shareType = ShareType.SHARESHEET,
                        )
                        // The context is held weakly; if it has been collected, the result is a
                        // Failure carrying RalvorioException.
                        val context = contextRef.get() ?: throw RalvorioException("lost context")

                        referralShareRepository.fetchShareIntent(
                            context,
                            AvalonPromoConfigVars.referralMessage.replace(
                                "{promoAmount}",
                                AvalonPromoConfigVars.promoAmount()
                            ).replace(
                                "{referralLink}",
                                referralLinkData.url
                            ),
                            trackerData
                        )
                    }
                }

                is Try.Failure -> link
            }
        }
    }

    /**
     * These values are the stored shared-prefs keys; renaming one makes already-shown dialogs
     * eligible to show again.
     */
    internal companion object {
        const val PREFS_CASHOUT_UPSELL_PROMO_SHOWN = "avalonCashoutUpsellPromoShown"
        const val PREFS_CASHOUT_PENDING_PROMO_SHOWN = "avalonCashoutPendingPromoShown"
        const val PREFS_SAVINGS_CONGRATS_PROMO_SHOWN = "savingsCongratsPromoShown"
    }
}
