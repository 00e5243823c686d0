/*
 * Implements the B2B promo use case on top of B2BPromoTemplateFactory. Every path first needs an
 * active promo from findActivePromo, then fills configured text with applyPlaceholders.
 * executeB2BReferralLink builds link configs through ReferralShareFactory, fetches a referral link
 * and wraps the resulting share options in Try. The dialog methods are gated by boolean flags in
 * SharedPrefsRepository, each set as soon as its dialog is built, so a dialog comes back at most
 * once per flag. The congrats dialog also requires the cashout upsell flag, which only the upsell
 * dialog or the signup cashout-complete dialog sets, so those must come first.
 */
package com.ralvorio.lib.referrals.usecase

import android.content.Context
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.BodyLink
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.referrals.model.IncentiveGrantedCongratsDto
import com.ralvorio.data.referrals.model.PromoDialogDto
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.usecase.B2BPromoTemplateFactory.Companion.applyPlaceholders
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import java.lang.ref.WeakReference

class B2bPromoUseCaseImpl(
    private val sharedPrefs: SharedPrefsRepository,
    private val referralShareFactory: ReferralShareFactory,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val promoTemplateFactory: B2BPromoTemplateFactory,
    private val referralConfigVars: ReferralConfigVars,
    private val logger: LoggerManager,
): B2bPromoUseCase {

    /**
     * Delegates on every read, so the title always reflects the promo active at that moment.
     */
    override val promoTitle: String
        get() = promoTemplateFactory.promoTitle

    /**
     * With no active promo, an Info log is written and a failure returned before any link config
     * or network work happens.
     */
    override suspend fun executeB2BReferralLink(contextRef: WeakReference<Context>): Try<StartReferralOptions> {
        val promoData = promoTemplateFactory.findActivePromo() ?: run {
            logger.logWithDefaults(
                level = LogLevel.Info,
                message = "$TAG.Unable to get promo data"
            )
            return Try.Failure(RalvorioException("Unable to get promo data"))
        }
        // The FAQ url is passed as the campaign name for both the adjust link config and the deep
        // link config. The adjust config's name is overwritten with the employer-based source
        // below.
        val termsUrl = referralConfigVars.faqUrl
        val referralShareConfig = referralShareFactory.createAdjustLinkConfig(
            campaignName = termsUrl
        )

        // Builds a slug from the employer name, for example "Employer Two" becomes "employer-two".
        // A null name gives "b2b-promo".
        val source = promoData.employerName
            ?.lowercase()?.replace(" ", "-")
            ?: "b2b-promo"

        // copy keeps every other field of the adjust config and changes only campaignName.
        val customCommonAttrConfig = referralShareConfig.copy(campaignName = source)
        val customDeepLinkConfig = referralShareFactory.createShortLinkConfig()

        val deepLinkDto = referralShareFactory.createDeepLinkConfig(
            referralType = ReferralType.Cashout,
            campaignName = termsUrl
        )
        // Fetch referral link, return failure if fetch fails
        val referralLinkResponse =
            referralShareFactory.fetchReferralLink(
                adjustLinkConfig = customCommonAttrConfig,
                shortLinkConfig = customDeepLinkConfig,
                deepLinkConfig = deepLinkDto,
            )
        // A failed fetch is returned unchanged. Only a successful fetch goes on to build share
        // options.
        return when(referralLinkResponse){
            is Try.Success -> {
                // Anything thrown while building the share options becomes a failure; an
                // RalvorioException is kept as is, and any other error becomes its cause.
                try {
                    val referralLinkData = referralLinkResponse.value
                    // The promo title fills two arguments, together with the link data, the FAQ
                    // url, a fixed label and the share sheet share type.
                    val trackerData = ReferralTrackerData(
                        referralLinkData,
                        termsUrl,
                        promoTemplateFactory.promoTitle,
                        promoTemplateFactory.promoTitle,
                        "Savings - Tip Yourself",
                        ShareType.SHARESHEET
                    )
                    val linkText = referralLinkData.url
                    // The context is read only after the link has been fetched. If it has already
                    // been collected, the return inside the inline let exits the whole function
                    // with a "lost context" failure.
                    val appContext = contextRef.get() ?: let{
                        logger.logWithDefaults(
                            level = LogLevel.Info,
                            message = "$TAG.lost context"
                        )
                        return Try.Failure(RalvorioException("lost context"))
                    }
                    // applyPlaceholders does not handle "{referralLink}", so that token is
                    // replaced separately with the fetched link url after the promo fields are
                    // filled.
                    val shareOptions = referralShareFactory.createShareOptions(
                        context = appContext,
                        shareMessage = promoTemplateFactory.configVars.referralMessage.applyPlaceholders(
                            promoData = promoData
                        ).replace(
                            oldValue = "{referralLink}",
                            newValue = linkText,
                        ),
                        trackerData = trackerData
                    )
                    Try.Success(shareOptions)
                } catch (ex: Throwable){
                    if (ex is RalvorioException){
                        Try.Failure(ex)
                    } else {
                        Try.Failure(RalvorioException(cause = ex))
                    }
                }
            }
            is Try.Failure -> referralLinkResponse
        }
    }

    /**
     * Only PROMO_TYPE_CASHOUT_COMPLETED (1) can yield a dialog. Any other value returns null.
     */
    override fun getUpsellPromoDialog(promoType: Int): PromoDialogDto? {
        return when(promoType){
            PROMO_TYPE_CASHOUT_COMPLETED -> {
                val previouslyShown =
                    sharedPrefs.getBoolean(KEY_CASHOUT_UPSELL_PROMO_SHOWN, false)
                // The dialog requires the upsell flag to be unset and a promo to be active. The
                // promo is looked up a second time and checked for null again before use.
                if (!previouslyShown && promoTemplateFactory.findActivePromo() != null){
                    val promoData = promoTemplateFactory.findActivePromo()
                    if (promoData != null){
                        // The flag is written when the dialog is built, so later calls return null
                        // even if the caller never displays it. Setting it also makes
                        // getCashoutPromoDialog return null and lets getCongratsPromoDialog
                        // proceed.
                        sharedPrefs.putBoolean(KEY_CASHOUT_UPSELL_PROMO_SHOWN, true)
                        val upsellConfig = promoTemplateFactory.configVars.cashoutCompletedDialog
                        // Uses the same dialog id, 1234, as the funnel cashout-complete dialog.
                        // The body link pairs the "{termsLink}" placeholder with the promo's terms
                        // url and alias.
                        PromoDialogDto(
                            title = upsellConfig.title.applyPlaceholders(promoData),
                            body = upsellConfig.body.applyPlaceholders(promoData),
                            ctaText = upsellConfig.cta.applyPlaceholders(promoData),
                            iconRes = PromoDialogDto.PromoDialogIcon.Avalon,
                            dialogId = 1234,
                            screenName = "{employerName} Promo - Cashout Upsell"
                                .replace("{employerName}", promoData.employerName ?: "B2B"),
                            bodyLinks = listOf(
                                BodyLink(
                                    url = promoData.termsUrl,
                                    linkText = promoData.termsUrlAlias,
                                    linkPlaceHolder = "{termsLink}"
                                )
                            )
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            else -> null
        }
    }


    /**
     * The checks run in this order: already shown, then no active promo, then upsell flag not set.
     * Any of them returns null before the congrats flag is written, so a blocked attempt does not
     * use up the dialog.
     */
    override fun getCongratsPromoDialog(): IncentiveGrantedCongratsDto? {
        val previouslyShown =
            sharedPrefs.getBoolean(KEY_CONGRATS_PROMO_SHOWN, false)
        if (previouslyShown) return null

        val promoData = promoTemplateFactory.findActivePromo() ?: return null

        val upsellPromoShown = sharedPrefs.getBoolean(KEY_CASHOUT_UPSELL_PROMO_SHOWN, false)

        if (!upsellPromoShown) return null

        sharedPrefs.putBoolean(KEY_CONGRATS_PROMO_SHOWN, true)

        val congratsConfig = promoTemplateFactory.configVars.congratulationsDialog
        return IncentiveGrantedCongratsDto(
            title = congratsConfig.title.applyPlaceholders(promoData),
            body = congratsConfig.body.applyPlaceholders(promoData),
            primaryCtaText = congratsConfig.cta.applyPlaceholders(promoData),
            secondaryCtaText = congratsConfig.cta2?.applyPlaceholders(promoData) ?: "I’LL DO IT LATER",
            imageRes = IncentiveGrantedCongratsDto.IncentiveGrantedCongratsImage.TipJarReward,
            dialogId = 1441,
            dialogTag = "b2bCongratsDialog",
            screenName = promoTemplateFactory.promoTitle,
            primaryCtaName = promoTemplateFactory.promoTitle,
            closeButtonEnabled = true,
            bodyLinks = listOf(
                BodyLink(
                    url = promoData.termsUrl,
                    linkText = promoData.termsUrlAlias,
                    linkPlaceHolder = "{termsLink}"
                )
            ),
        )
    }

    /**
     * Three checks run first: the upsell flag already set, a sign-up that did not happen in this
     * install, or no active promo each return null. After that, isCompleted takes priority over
     * isPending. For example, completed=false and pending=true gives the processing dialog (id
     * 1233) once, while pending=false gives the pending dialog (id 1232) once.
     */
    override fun getCashoutPromoDialog(
        isCompleted: Boolean,
        isPending: Boolean
    ): PromoDialogDto? {
        val upsellPromoShown = sharedPrefs.getBoolean(KEY_CASHOUT_UPSELL_PROMO_SHOWN, false)
        if (upsellPromoShown) {
            return null
        }
        if (!referralSharedPrefs.signUpInCurrentInstall) return null
        val promoData = promoTemplateFactory.findActivePromo() ?: return null
        return if (isCompleted){
            // Completing sets the shared upsell flag rather than a funnel-specific one. That ends
            // all later calls to this method and to the upsell dialog, and it unlocks the congrats
            // dialog.
            sharedPrefs.putBoolean(KEY_CASHOUT_UPSELL_PROMO_SHOWN, true)
            val successConfig = promoTemplateFactory.configVars.signupCashoutCompleteDialog
            PromoDialogDto(
                title = successConfig.title.applyPlaceholders(promoData),
                body = successConfig.body.applyPlaceholders(promoData),
                ctaText = successConfig.cta.applyPlaceholders(promoData),
                iconRes = PromoDialogDto.PromoDialogIcon.Avalon,
                dialogId = 1234,
                screenName = "{employerName} Promo - Funnel Cashout Complete"
                    .replace("{employerName}", promoData.employerName ?: "B2B"),
                bodyLinks = listOf(
                    BodyLink(
                        url = promoData.termsUrl,
                        linkText = promoData.termsUrlAlias,
                        linkPlaceHolder = "{termsLink}"
                    )
                )
            )
        } else {
            if (isPending){
                // Processing and pending each keep their own flag, so both can appear once before
                // the cashout completes.
                val shownAlready = sharedPrefs.getBoolean(KEY_CASHOUT_PROCESSING_PROMO_SHOWN, false)
                if (!shownAlready){
                    sharedPrefs.putBoolean(KEY_CASHOUT_PROCESSING_PROMO_SHOWN, true)
                    val processingConfig =
                        promoTemplateFactory.configVars.signupCashoutProcessingDialog
                    PromoDialogDto(
                        title = processingConfig.title.applyPlaceholders(promoData),
                        body = processingConfig.body.applyPlaceholders(promoData),
                        ctaText = processingConfig.cta.applyPlaceholders(promoData),
                        iconRes = PromoDialogDto.PromoDialogIcon.Avalon,
                        dialogId = 1233,
                        screenName = "{employerName} Promo - Funnel Cashout Processing"
                            .replace("{employerName}", promoData.employerName ?: "B2B"),
                        bodyLinks = listOf(
                            BodyLink(
                                url = promoData.termsUrl,
                                linkText = promoData.termsUrlAlias,
                                linkPlaceHolder = "{termsLink}"
                            )
                        )
                    )
                } else {
                    null
                }
            } else {
                val shownAlready = sharedPrefs.getBoolean(KEY_CASHOUT_PENDING_PROMO_SHOWN, false)
                if (!shownAlready) {
                    sharedPrefs.putBoolean(KEY_CASHOUT_PENDING_PROMO_SHOWN, true)
                    val pendingConfig = promoTemplateFactory.configVars.signupCashoutPendingDialog
                    PromoDialogDto(
                        title = pendingConfig.title.applyPlaceholders(promoData),
                        body = pendingConfig.body.applyPlaceholders(promoData),
                        ctaText = pendingConfig.cta.applyPlaceholders(promoData),
                        iconRes = PromoDialogDto.PromoDialogIcon.Avalon,
                        dialogId = 1232,
                        screenName = "{employerName} Promo - Funnel Cashout Pending"
                            .replace("{employerName}", promoData.employerName ?: "B2B"),
                        bodyLinks = listOf(
                            BodyLink(
                                url = promoData.termsUrl,
                                linkText = promoData.termsUrlAlias,
                                linkPlaceHolder = "{termsLink}"
                            )
                        )
                    )
                } else {
                    null
                }

            }
        }
    }

    companion object {
        /**
         * TAG is used as the prefix of the log messages. The key constants name the shared-pref
         * flags that gate each dialog.
         */
        private const val TAG = "B2bPromoUseCaseImpl"
        /**
         * Callers pass this value to getUpsellPromoDialog to request the cashout-completed upsell
         * dialog.
         */
        const val PROMO_TYPE_CASHOUT_COMPLETED = 1
        const val KEY_CASHOUT_UPSELL_PROMO_SHOWN = "b2bCashoutUpsellPromoShown"
        const val KEY_CASHOUT_PROCESSING_PROMO_SHOWN = "b2bCashoutProcessingPromoShown"
        const val KEY_CASHOUT_PENDING_PROMO_SHOWN = "b2bCashoutPendingPromoShown"
        const val KEY_CONGRATS_PROMO_SHOWN = "savingsCongratsPromoShown"

    }
}
