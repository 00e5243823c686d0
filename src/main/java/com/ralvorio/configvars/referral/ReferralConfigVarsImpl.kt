/*
 * Serves the referral feature's copy, links, flags, reward amounts and limits by mapping each
 * ReferralConfigVars member onto a private property delegated to Configurable, which pairs a
 * built-in default with a key and a source (dynamic content or an A/B test). Most public members
 * return one backing value directly, and many backing values are returned by more than one member.
 * A few members derive their result: the SMS copy variant picks between regular and V4 share
 * messages, reward amounts in cents are wrapped in Cents and formatted, the enrollment period
 * becomes a Duration, and a package name is matched against the share-sheet mapping. Every getter
 * reads its delegate on each access and builds text models anew, so this class caches nothing.
 * Backing fields that use the shared refresh experiment depend on it being initialized before
 * them, which declaration order provides.
 */
package com.ralvorio.configvars.referral

import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.configvars.referral.model.ui.ReferralLandingScreenText
import com.ralvorio.configvars.referral.model.ui.TipYourselfInfoModalText
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken
import java.time.Duration

/**
 * Apart from its delegated properties the class holds no state; every property is a val, so one
 * instance can be read repeatedly and each read reflects whatever its delegate returns at that
 * moment.
 */
class ReferralConfigVarsImpl : ReferralConfigVars {
    /**
     * Has no work to do because every value is read through its Configurable delegate at access
     * time; calling it satisfies the interface and changes nothing.
     */
    override fun refresh() {
        // Nothing to refresh.
    }

    /**
     * Maps an Android package name to the share-channel key whose list contains it in
     * shareSheetAppMapping. With the default mapping, "com.oneplus.mms" matches the "sms" entry
     * and the result is "sms"; a package listed under no key returns null.
     */
    override fun formatShareMessage(packageName: String?): String? {
        // A null package returns null at once, without reading the mapping.
        if (packageName == null) {
            return null
        }
        // Scans entries in the map's iteration order and stops at the first list that contains the
        // package. If one package appears under two keys, the earlier entry wins. An empty map or
        // empty lists yield null.
        return shareSheetAppMapping.entries.find {
            val appMapping: List<String> = it.value
            appMapping.contains(packageName)
        }?.key
    }

    override val shareTitle: String get() {
        return socialProofReferredNumber
    }

    override val shareBody: String get() {
        return tipJarCardIcon
    }

    override val inviteButtonText: String get() {
        return termsOfServiceLinkUrl
    }

    override val inviteHeader: String get() {
        // Exact, case-sensitive match on the A/B variant string: only "v4" selects the V4 message,
        // and the default "control" or any other value falls back to the regular copy. shareFooter
        // and onboardingTitle use the same test.
        return if (smsCopyVariant == "v4") joinedShareMessageV4 else joinedShareMessage
    }

    /**
     * Reads the exit-survey A/B flag, the same value isExitSurveyEnabled returns; it defaults to
     * false.
     */
    override val isReferralProgramEnabled: Boolean get() {
        return exitSurveyEnabled
    }

    override val referralCode: String get() {
        return remoteShareMessage
    }

    override val dialogTitle: String get() {
        return referralFooterTitle
    }

    override val dialogBody: String get() {
        return joinedDateText
    }

    /**
     * rewardCap and minReferrals return the cash-out and early-pay referred reward amounts in
     * cents from the refresh experiment, both defaulting to 1000; maxPromoAmount and
     * promoMinExpenseLimit expose the same two values.
     */
    override val rewardCap: Int get() {
        return referredCashOutRemoteRewardAmount
    }

    override val minReferrals: Int get() {
        return referredEarlyPayRemoteRewardAmount
    }

    override val termsUrl: String get() {
        return referralRewardPendingCardDescription
    }

    /**
     * Converts the configured channel string through ShareType.Mapper on every read; the default
     * string handed in is ShareType.SHARESHEET.value.
     */
    override val shareType: ShareType get() {
        return ShareType.Mapper.map(firebaseReferralsShareChannel)
    }

    /**
     * Builds a fresh model on each access from five separately keyed strings. The arguments are
     * positional, so swapping two lines silently moves text into a different slot of the modal.
     */
    override val tipYourselfInfoModalText: TipYourselfInfoModalText get() {
        return TipYourselfInfoModalText(
            tysModalUsedRalvoRioTitle,
            tysModalOnHomeScreenTitle,
            tysModalUsedRalvoRioBody,
            tysModalCompletedTitle,
            tysModalCompletedBody
        )
    }

    /**
     * Returns the campaign identifier from the refresh experiment, default
     * "referral_give_10_get_10", which is also the key in the default overrideVariationKey map.
     */
    override val landingPageUrl: String get() {
        return campaignName
    }

    override val promoCampaignLimit: Int get() {
        return referrerRemoteRewardAmount
    }

    override val landingPageTitle: String get() {
        return remoteShareMessageV2
    }

    override val landingPageSubtitle: String get() {
        return remoteUpsellCta
    }

    override val isRewardBannerVisible: Boolean get() {
        return referralsEnabled
    }

    override val rewardBannerText: String get() {
        return faqDescription3
    }

    /**
     * Chooses the amount behind statusLabel, label and referredRewardAmount. When
     * isReferralBonusEnabled (the early-pay experiment flag) is true it uses rewardCap, which is
     * the cash-out referred amount; otherwise it uses the older single referred amount. With all
     * defaults the flag is false and the result is 1000; with the flag on and the cash-out key set
     * to 2500, the result is 2500.
     */
    override val rewardBannerRank: Int get() {
        return if (isReferralBonusEnabled) {
            rewardCap
        } else {
            oldNonMultiProductReferredRemoteRewardAmount
        }
    }

    override val smsMessage: String get() {
        return pendingCardIcon
    }

    override val isShareButtonEnabled: Boolean get() {
        return overrideCampaignEnabled
    }

    override val isContactsSyncEnabled: Boolean get() {
        return isSettingsReferralExperimentEnabled
    }

    override val emailSubject: String get() {
        return overrideExperimentKey
    }

    /**
     * Returns referralGrantDataValidityInDays from the refresh experiment, default 14, unchanged.
     */
    override val maxSharesPerDay: Int get() {
        return referralGrantDataValidityInDays
    }

    override val emailBody: String get() {
        return faqTileLabel
    }

    override val whatsAppMessage: String get() {
        return referralFooterCtaText
    }

    override val shareFooter: String get() {
        return if (smsCopyVariant == "v4") invitedShareMessageV4 else invitedShareMessage
    }

    override val copyLinkLabel: String get() {
        return referralRewardPendingCardTitle
    }

    override val copyLinkSuccessText: String get() {
        return earlyPayReferralBottomSheetDisclaimerText
    }

    /**
     * Turns the enrollment threshold in days into a Duration; the default 45 gives
     * Duration.ofDays(45).
     */
    override val referralExpiry: Duration get() {
        // Negative configured values are clamped to zero before conversion, so -3 yields a
        // zero-length duration rather than a negative one. Widening to Long happens after the
        // clamp, and any Int day count fits in Duration.ofDays.
        return Duration.ofDays(referralEnrollmentThresholdPeriodInDays.coerceAtLeast(0).toLong())
    }

    override val referralDepthLimit: Int get() {
        return referralYearlyMaxInCents
    }

    override val facebookShareText: String get() {
        return tipJarFilledIcon
    }

    override val twitterShareText: String get() {
        return faqDescription2
    }

    override val linkedInShareText: String get() {
        return earlyPayReferralInviteContactCta
    }

    override val shareSheetTitle: String get() {
        return earlyPayReferralDisclaimerText
    }

    override val qrCodeCaption: String get() {
        return referralFooterTitleHighlight
    }

    override val referrerNameFormat: String get() {
        return remoteDisclaimerText
    }

    override val heroImageUrl: String get() {
        return referralBottomSheetTitle
    }

    override val isReferralBonusEnabled: Boolean get() {
        return earlyPayReferralEnabled
    }

    override val rewardCurrencyLabel: String get() {
        return faqTileDescription
    }

    /**
     * Raw Long from the refresh experiment's expirationDateTime key, default 0L, returned without
     * conversion; campaignExpiryMillis reads the same value.
     */
    override val rewardExpiryMillis: Long get() {
        return referralCampaignExpiry
    }

    override val inviteeGreeting: String get() {
        return referrerRewardPendingCardTitle
    }

    override val inviteeFooter: String get() {
        return referrerRewardPendingCardDescription
    }

    override val onboardingTitle: String get() {
        return if (smsCopyVariant == "v4") contactShareMessageV4 else contactShareMessage
    }

    override val onboardingBody: String get() {
        return bottomSheetDisclaimerText
    }

    override val isHistoryVisible: Boolean get() {
        return remoteTyIncentiveIconEnabled
    }

    override val historyEmptyText: String get() {
        return faqLinkText
    }

    override val historyTitle: String get() {
        return faqLabel2
    }

    /**
     * Returns the three-item disclaimer link text list as configured, in the order the list holds.
     */
    override val referralHistory: List<String> get() {
        return referralBottomSheetDisclaimerLinkText
    }

    /**
     * Returns the override variant map as read for its key; the default maps the default campaign
     * name to "variant".
     */
    override val referralStatusMap: Map<String, String> get() {
        return overrideVariationKey
    }

    /**
     * Formats the amount chosen by rewardBannerRank. The Int in cents is wrapped in Cents and
     * passed through formatMoney on every read, so the text follows whichever amount the early-pay
     * flag currently selects.
     */
    override val statusLabel: String get() {
        return Cents(rewardBannerRank).formatMoney()
    }

    /**
     * Created anew on every read, with the highlight first and the plain header and content last.
     * referralText returns this same construction, so each caller gets a separate instance.
     * Arguments are positional, as in the modal model above.
     */
    override val landingScreenText: ReferralLandingScreenText get() {
        return ReferralLandingScreenText(
            referralHeaderHighlight,
            multiProductReferralContent,
            closeFriendReferralContent,
            referralHeader,
            referralContent
        )
    }

    override val statusDescription: String get() {
        return faqLabel3
    }

    override val errorMessage: String get() {
        return faqLinkTextV2
    }

    override val retryLabel: String get() {
        return referralBonusTermsUrl
    }

    /**
     * Formats promoCampaignLimit, the referrer reward amount in cents (default 1000), the same way
     * statusLabel formats its amount.
     */
    override val supportUrl: String get() {
        return Cents(promoCampaignLimit).formatMoney()
    }

    override val supportLabel: String get() {
        return introCardIcon
    }

    override val isSupportChatEnabled: Boolean get() {
        return referralHsFooterEnabled
    }

    /**
     * Returns the address-book sync chunk size, default 500, which contactsSyncChunkSize() also
     * returns.
     */
    override val supportHours: Int get() {
        return syncChunkSize
    }

    override val privacyUrl: String get() {
        return earlyPayReferralBottomSheetTitle
    }

    override val isPrivacyNoticeRequired: Boolean get() {
        return contactSyncUseCaseEnabled
    }

    /**
     * Returns the two-item terms link list; multiProductTermsLinks reads the same list.
     */
    override val rewardTiers: List<String> get() {
        return termsOfServiceLinkText
    }

    override val eligibleRegions: List<String> get() {
        return earlyPayReferralBottomSheetDisclaimerLinkText
    }

    override val faqUrl: String get() {
        return homeScreenReferralCampaignName
    }

    override val helpText: String get() {
        return socialProofPaidAmount
    }

    override val disclaimerText: String get() {
        return inviteContactCta
    }

    /**
     * Many members below return backing values already exposed above under other names, so
     * changing one backing field changes every member that reads it. For example,
     * earlyPayReferralEnabled drives isMultiProductEnabled, isReferralBonusEnabled and, through
     * the latter, rewardBannerRank.
     */
    override val isMultiProductEnabled: Boolean get() = earlyPayReferralEnabled

    override val isExitSurveyEnabled: Boolean get() = exitSurveyEnabled

    /**
     * Same formatted text as statusLabel, so it also switches between the cash-out and older
     * amounts with the early-pay flag.
     */
    override val referredRewardAmount: String get() = statusLabel

    override val referredCashOutRewardAmount: Int get() = referredCashOutRemoteRewardAmount

    override val referredEarlyPayRewardAmount: Int get() = referredEarlyPayRemoteRewardAmount

    /**
     * Always the older single referred amount, whatever the early-pay flag says, unlike
     * rewardBannerRank.
     */
    override val referredRewardValue: Int get() = oldNonMultiProductReferredRemoteRewardAmount

    override val faqLink: String get() = faqLinkText

    override val yearlyRewardMax: Int get() = referralYearlyMaxInCents

    override val campaignExpiryMillis: Long get() = referralCampaignExpiry

    /**
     * Delegates to landingScreenText, so a new model is built on each read.
     */
    override val referralText: ReferralLandingScreenText get() = landingScreenText

    override val multiProductTermsPrefix: String get() = earlyPayReferralDisclaimerText

    override val multiProductTermsLinks: List<String> get() = termsOfServiceLinkText

    override val termsText: String get() = remoteDisclaimerText

    override val secondarySubheader: String get() = termsOfServiceLinkUrl

    override val rewardsCtaLink: String get() = faqLinkTextV2

    override val yourReferralCodeText: String get() = socialProofReferredNumber

    override val shareReferralLinkIntro: String get() = socialProofPaidAmount

    override val learnMore: String get() = inviteContactCta

    override val multiProductLearnMore: String get() = earlyPayReferralInviteContactCta

    override val faqTitle: String get() = faqTileLabel

    override val faqIntro: String get() = faqTileDescription

    override val firstFaqQuestion: String get() = faqLabel1

    override val firstFaqAnswer: String get() = faqDescription1

    override val secondFaqQuestion: String get() = faqLabel3

    override val secondFaqAnswer: String get() = faqDescription3

    override val rewardDescription: String get() = remoteShareMessage

    /**
     * Another alias of statusLabel; label, referredRewardAmount and statusLabel always return
     * equal text.
     */
    override val label: String get() = statusLabel

    override fun contactsSyncChunkSize(): Int = syncChunkSize

    override val isReferralSettingsEnabled: Boolean get() = isSettingsReferralExperimentEnabled

    override val referralSettingsTitle: String get() = remoteReferralSettingsTitle

    /**
     * promoMaxLimit, maxPromoAmount and promoMinExpenseLimit reuse the three referred reward
     * amounts in cents; all three default to 1000.
     */
    override val promoMaxLimit: Int get() = oldNonMultiProductReferredRemoteRewardAmount

    override val maxPromoAmount: Int get() = referredCashOutRemoteRewardAmount

    override val promoMinExpenseLimit: Int get() = referredEarlyPayRemoteRewardAmount

    // Shared experiment source for the referral refresh values.
    private val referralRefreshExperiment = ConfigurationSourceType.ABTesting(ua_e19_referral_refresh_v4, true)

    /**
     * Feature switch read from dynamic content under its own key; it defaults to true, and
     * isRewardBannerVisible returns it.
     */
    private val referralsEnabled: Boolean by Configurable(
        true,
        "com_referrals_featureEnabled",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * This and every later field passing referralRefreshExperiment need that property initialized
     * first. Kotlin runs property initializers top to bottom, so moving the experiment below them
     * would hand these delegates a null source during construction. The four reward amounts share
     * the default 1000 cents and differ only by key.
     */
    private val referrerRemoteRewardAmount: Int by Configurable(1000, "referrerRewardAmountInCents", referralRefreshExperiment)
    private val oldNonMultiProductReferredRemoteRewardAmount: Int by Configurable(1000, "referredRewardAmountInCents", referralRefreshExperiment)
    private val referredCashOutRemoteRewardAmount: Int by Configurable(1000, "CashOutReferredRewardAmountInCents", referralRefreshExperiment)
    private val referredEarlyPayRemoteRewardAmount: Int by Configurable(1000, "EarlyPayReferredRewardAmountInCents", referralRefreshExperiment)
    private val toolTipText: String by Configurable(
        "Think your friends could use Paywise? Invite them to join!",
        "com_referrals_tooltipText",
        ConfigurationSourceType.DynamicContent
    )
    private val numTransactionsBeforeShow: Int by Configurable(1, "com_referrals_tooltipTransactionThreshold", ConfigurationSourceType.DynamicContent)
    private val tooltipReminderValidityInDays: Int by Configurable(7, "com_referrals_tooltipReminderValidityInDays", ConfigurationSourceType.DynamicContent)
    /**
     * Keys are share-channel names and values are lists of package names; formatShareMessage
     * searches this map. The anonymous TypeToken subclass keeps the full generic type Map<String,
     * List<String>> available at runtime, which type erasure would otherwise drop, and hands it to
     * the delegate alongside the key.
     */
    private val shareSheetAppMapping: Map<String, List<String>> by Configurable(
        mapOf(
            "mail" to listOf(
                "com.google.android.gm", // Gmail
                "com.yahoo.mobile.client.android.mail", // Yahoo Mail
                "com.samsung.android.email.provider" // Samsung Mail
            ),
            "sms" to listOf(
                "com.google.android.apps.messaging", // Messages by Google
                "com.oneplus.mms" // OnePlus Messages
            ),
            "postToFacebook" to listOf("com.facebook.katana"),
            "postToFlickr" to listOf("com.flickr.android"),
            "postToTwitter" to listOf("com.twitter.android"),
            "postToVimeo" to listOf("com.vimeo.android.videoapp")
        ),
        "com_referrals_shareSheetAppMapping",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, List<String>>>() {}.type
    )
    /**
     * Kept as the raw string; shareType converts it on every read.
     */
    private val firebaseReferralsShareChannel: String by Configurable(
        ShareType.SHARESHEET.value,
        "com_referrals_share_channel",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Plain Int with a default of 500, read by supportHours and contactsSyncChunkSize().
     */
    private val syncChunkSize: Int by Configurable(500, "com_addressbook_sync_chunk_size", ConfigurationSourceType.DynamicContent)
    private val showPartialLoadingView: Boolean by Configurable(false, "com_addressbook_show_shimmer_loading", ConfigurationSourceType.DynamicContent)
    private val overrideCampaignEnabled: Boolean by Configurable(false, "referral_refresh_override_enabled", ConfigurationSourceType.DynamicContent)
    private val campaignName: String by Configurable("referral_give_10_get_10", "campaign", referralRefreshExperiment)
    private val overrideExperimentKey: String by Configurable(
        "ua_e19_referral_refresh_v3_give_10_get_10_rollout",
        "referral_refresh_override_experiment_id",
        ConfigurationSourceType.DynamicContent
    )
    private val overrideVariationKey: Map<String, String> by Configurable(
        mapOf("referral_give_10_get_10" to "variant"),
        "referral_refresh_override_variant",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, String>>() {}.type
    )
    private val remoteHomeScreenCardEnabled: Boolean by Configurable(true, "cardEntryPointEnabled", referralRefreshExperiment)
    private val remoteTyIncentiveIconEnabled: Boolean by Configurable(true, "tyEntryPointEnabled", referralRefreshExperiment)
    private val remoteCashOutUpsellEnabled: Boolean by Configurable(true, "cashOutEntryPointEnabled", referralRefreshExperiment)
    /**
     * The backslash before each dollar sign keeps placeholders such as ${referred_reward_amount}
     * as literal text; without it Kotlin would read them as string templates naming identifiers.
     * Brace-only placeholders like {referral_link} need no escaping.
     */
    private val remoteShareMessage: String by Configurable(
        "Hey, wanna get your paycheck faster? Join Paywise with my link and get \${referred_reward_amount}! Make any day your payday.",
        "referralMessage",
        referralRefreshExperiment
    )
    private val remoteShareMessageV2: String by Configurable(
        "Hey! Want to get paid early? Join Paywise to cash out up to \$150/day.\n\n" +
                "Start using it and get up to \${referred_reward_amount} in sign up bonus.\n\n",
        "referralMessageV2",
        referralRefreshExperiment
    )
    private val termsOfServiceLinkUrl: String by Configurable("https://paywise.example/tos", "tosLink", referralRefreshExperiment)
    private val referralBonusTermsUrl: String by Configurable(
        "https://www.paywise.example/privacyandterms/referral-bonus-terms",
        "referral_bonus_terms_url",
        ConfigurationSourceType.DynamicContent
    )
    private val bottomSheetDisclaimerText: String by Configurable(
        "By referring a friend, you acknowledge and agree to the Referral Bonus Terms and confirm that you have obtained the recipient’s consent to send this message. You may modify the pre-filled message as needed.\n" +
                "\n" +
                "For transfer out, restrictions and/or third party fees may apply. Referral rewards are deposited to your Tip Yourself account. Tip Yourself Account funds and Tip Jars are held with Evolve Bank & Trust, member FDIC and FDIC insured up to \$250,000. Tip Yourself is a 0% Annual Percentage Yield and \$0 monthly fee service deposit account. For more information/details visit Evolve Bank & Trust Customer Account Terms.The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.",
        "referral_disclaimer_sheet_content",
        ConfigurationSourceType.DynamicContent
    )
    private val earlyPayReferralBottomSheetDisclaimerText: String by Configurable(
        "Paywise is not a bank. Referral rewards are deposited to your Tip Yourself account. Tip Yourself Account funds and Tip Jars are held with Evolve Bank & Trust, member FDIC and FDIC insured up to \$250,000. Tip Yourself is a 0% Annual Percentage Yield and \$0 monthly fee service deposit account. For more information/details visit Evolve Bank & Trust Customer Account Terms.\n" +
                "\n" +
                "The FDIC provides deposit insurance to protect your money in the event of a bank failure. More details about deposit insurance here.\n" +
                "\n" +
                "¹See terms for details.",
        "earlypay_referral_disclaimer_sheet_content",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Several flags use the same key "enabled" and are told apart only by the experiment name in
     * their ABTesting source, so adding another such flag needs a new experiment constant rather
     * than a new key.
     */
    private val referralHsFooterEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(disc_referral_hs_footer)
    )
    /**
     * Parsed through a List<String> TypeToken for the same reason as the share-sheet map.
     */
    private val termsOfServiceLinkText: List<String> by Configurable(
        listOf("¹Paywise Referral Bonus Terms", "View disclosures"),
        "referral_address_book_disclaimerLinkTextV3",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
    private val inviteContactCta: String by Configurable("Invite contacts", "referral_invite_contact_cta", referralRefreshExperiment)
    private val earlyPayReferralInviteContactCta: String by Configurable(
        "Share link with contacts",
        "referral_earlypay_referral_invite_contact_cta",
        referralRefreshExperiment
    )
    private val earlyPayReferralDisclaimerText: String by Configurable(
        "By sharing your link, you acknowledge and agree to the ¹Paywise Referral Bonus Terms. You must have the recipient’s consent to contact them with this offer. View disclosures",
        "referral_address_book_earlyPayDisclaimerMessage",
        ConfigurationSourceType.DynamicContent
    )
    private val remoteDisclaimerText: String by Configurable(
        "View disclosures",
        "referral_address_book_disclaimerMessageV3",
        ConfigurationSourceType.DynamicContent
    )
    private val faqLinkUrl: String by Configurable("https://paywise.example/tos", "faqLink", referralRefreshExperiment)
    private val referralGrantDataValidityInDays: Int by Configurable(14, "referralGrantDataValidityInDays", referralRefreshExperiment)
    private val introCardIcon: String by Configurable("referral-airplane", "introCardIcon", referralRefreshExperiment)
    private val pendingCardIcon: String by Configurable("referral-pending-reward-card", "pendingCardIcon", referralRefreshExperiment)
    private val tipJarCardIcon: String by Configurable("tip-jar-reward", "tipJarIcon", referralRefreshExperiment)
    private val tipJarFilledIcon: String by Configurable("tip-jar-filled", "tipJarFilledIcon", referralRefreshExperiment)
    private val remoteUpsellCta: String by Configurable("LEARN MORE", "upsellCta", referralRefreshExperiment)
    private val homeScreenReferralCampaignName: String by Configurable(
        "long-form-referral",
        "com_referrals_home_campaignName",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Default false; feeds both isReferralProgramEnabled and isExitSurveyEnabled.
     */
    private val exitSurveyEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(disc_referral_exit_survey, true)
    )
    private val socialProofReferredNumber: String by Configurable(
        "2.5M+",
        "referral_social_proof_referred_number",
        ConfigurationSourceType.DynamicContent
    )
    private val socialProofPaidAmount: String by Configurable(
        "\$525K+",
        "referral_social_proof_paid_amount",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Drives isReferralBonusEnabled and isMultiProductEnabled, and so the amount choice in
     * rewardBannerRank; default false.
     */
    private val earlyPayReferralEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(disc_earlypay_referral, true)
    )
    /**
     * This and the next three pending-card strings read the same early-pay experiment as
     * earlyPayReferralEnabled, each under its own key.
     */
    private val referralRewardPendingCardTitle: String by Configurable(
        "Your \${referred_reward_amount} referral bonus is almost here!",
        "referralRewardPendingCardTitle",
        ConfigurationSourceType.ABTesting(disc_earlypay_referral, true)
    )
    private val referralRewardPendingCardDescription: String by Configurable(
        "Tap to learn how to unlock it",
        "referralRewardPendingCardDescription",
        ConfigurationSourceType.ABTesting(disc_earlypay_referral, true)
    )
    private val referrerRewardPendingCardTitle: String by Configurable(
        "Your referral bonus is almost here!",
        "referrerRewardPendingCardTitle",
        ConfigurationSourceType.ABTesting(disc_earlypay_referral, true)
    )
    private val referrerRewardPendingCardDescription: String by Configurable(
        "Tap to learn how to unlock it",
        "referrerRewardPendingCardDescription",
        ConfigurationSourceType.ABTesting(disc_earlypay_referral, true)
    )
    /**
     * Days value consumed by referralExpiry, which clamps negatives to zero.
     */
    private val referralEnrollmentThresholdPeriodInDays: Int by Configurable(
        45,
        "referral_enrollment_threshold_period_in_days",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The regular share messages. onboardingTitle picks between this and contactShareMessageV4,
     * shareFooter between the invited pair, and inviteHeader between the joined pair, each by
     * smsCopyVariant. The "+" joins the pieces into one default string.
     */
    private val contactShareMessage: String by Configurable(
        "Hey! Want to get paid early?\n\n Join Paywise to cash out up to \$150 a day with a max of \$1,000 per pay period, and get paid up to 2 days sooner with " +
                "Early Pay.\n\nStart using and get \${referred_cash_out_reward_amount} for Cash Out and \${referred_early_pay_reward_amount} for Early Pay in bonuses.\n\nUse code {referral_code} or tap {referral_link}\n\nExpires {referral_campaign_expiry}. Terms apply.",
        "referral_contact_share_message",
        ConfigurationSourceType.DynamicContent
    )
    private val invitedShareMessage: String by Configurable(
        "Hey! Just a reminder — you can still join Paywise to cash out up to \$150/day with a max of \$1,000 per pay period, and get paid up to 2 days sooner with " +
                "Early Pay\n\nStart using and get \${referred_cash_out_reward_amount} for Cash Out and \${referred_early_pay_reward_amount} for Early Pay in bonuses.\n\nUse code {referral_code} or tap {referral_link}\n\nExpires {referral_campaign_expiry}. Terms apply.",
        "referral_invited_share_message",
        ConfigurationSourceType.DynamicContent
    )
    private val joinedShareMessage: String by Configurable(
        "Hey! Just a heads-up — you're almost there.\n\nUse Paywise to cash out or set up Early Pay, and You'll unlock \${referred_cash_out_reward_amount} for Cash Out and \${referred_early_pay_reward_amount} for Early Pay in bonuses. " +
                "Super easy!",
        "referral_joined_share_message",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The V4 copies are used only when smsCopyVariant equals "v4"; this one refers to the total
     * referred amount placeholder, while the other two V4 texts use the single referred amount.
     */
    private val contactShareMessageV4: String by Configurable(
        "Hey! I’ve been using an app called Paywise to access my pay early — up to \$150/day and \$1,000 per pay period. It’s been super helpful.\n" +
                "\n" +
                "You can get up to \${total_referred_reward_amount} in bonuses when you use with my link.\n" +
                "\n" +
                "Tap to check out details and sign up: {referral_link}",
        "referral_contact_share_message_v4",
        ConfigurationSourceType.DynamicContent
    )
    private val invitedShareMessageV4: String by Configurable(
        "Just checking in! The Paywise invite I sent is still active. You can access your pay early — up to \$150/day and \$1,000 per pay period.\n" +
                "\n" +
                "You’ll get up to \${referred_reward_amount} in bonuses when you sign up with my link.\n" +
                "\n" +
                "Tap to check out details and join: {referral_link}",
        "referral_invited_share_message_v4",
        ConfigurationSourceType.DynamicContent
    )
    private val joinedShareMessageV4: String by Configurable(
        "Hey, just one last note — you can still grab up to \${referred_reward_amount} in bonuses with Paywise.\n\n" +
                "Paywise is super simple to use — it lets you access your pay when you need it, up to \$150/day and \$1,000 per pay period.\n\nTap to check out details and sign up: {referral_link}",
        "referral_joined_share_message_v4",
        ConfigurationSourceType.DynamicContent
    )
    private val faqTileDescription: String by Configurable(
        "Get \${referrer_reward_amount} in your Tip Yourself account every time a friend or coworker joins Paywise and cashes out and sets up Tip Yourself --- you’ll get up to {yearly_reward_max} in a calendar year.",
        "referral_address_book_faqTileDescription",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * A/B variant name, default "control"; it is compared against "v4" in three getters.
     */
    private val smsCopyVariant: String by Configurable(
        "control",
        "variant",
        ConfigurationSourceType.ABTesting(disc_referral_sms_copy)
    )
    private val faqTileLabel: String by Configurable(
        "Frequently asked questions",
        "referral_address_book_faqTileLabel",
        ConfigurationSourceType.DynamicContent
    )
    private val faqLabel1: String by Configurable(
        "What is Tip Yourself?",
        "referral_address_book_faqLabel1",
        ConfigurationSourceType.DynamicContent
    )
    private val faqLabel2: String by Configurable(
        "How does Cash Out work?",
        "referral_address_book_faqLabel2",
        ConfigurationSourceType.DynamicContent
    )
    private val faqLabel3: String by Configurable(
        "I referred someone, but I didn’t get my \${referrer_reward_amount}. What happened?",
        "referral_address_book_faqLabel3",
        ConfigurationSourceType.DynamicContent
    )
    private val faqDescription1: String by Configurable(
        "Tip Yourself is a fun way to save money with Paywise. It’s free to use, and you can withdraw from your Tip Yourself account anytime",
        "referral_address_book_faqDescription1",
        ConfigurationSourceType.DynamicContent
    )
    private val faqDescription2: String by Configurable(
        "Cash Out gives you access to your pay before payday. You can cash out up to \$150 per day with Paywise, and up to \$1,000 per paycheck. Tip what you’d like (even \$0), and pay Paywise back on payday.",
        "referral_address_book_faqDescription2",
        ConfigurationSourceType.DynamicContent
    )
    private val faqDescription3: String by Configurable(
        "Paywise gives you a \${referrer_reward_amount} reward for every friend who joins through your link and cashes out. You can only earn up to {yearly_reward_max} in referral bonuses per calendar year. Just check in with the person you referred to make sure they've completed all the steps, then open a Tip Yourself account if you haven't already to claim your reward. It's that simple – share and earn! See {faq_link} for details.",
        "referral_address_book_faqDescription3",
        ConfigurationSourceType.DynamicContent
    )
    private val faqLinkTextV2: String by Configurable(
        "Learn more",
        "referral_address_book_faqLinkStringV2",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Yearly cap in cents, default 60000; exposed by both referralDepthLimit and yearlyRewardMax.
     */
    private val referralYearlyMaxInCents: Int by Configurable(
        60000,
        "referrals_yearly_max_in_cents",
        ConfigurationSourceType.DynamicContent
    )
    private val referralHeader: String by Configurable(
        "Refer a friend\nand get \${referrer_reward_amount}",
        "referral_referralHeader",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Lists are read through TypeToken like the maps above. The landing model takes this list
     * together with the multi-product and close-friend lists, all passed positionally.
     */
    private val referralContent: List<String> by Configurable(
        listOf(
            "Help them skip the wait for payday",
            "You get \${referrer_reward_amount}, they'll get \${referred_reward_amount} too"
        ),
        "referral_referralContent",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
    private val multiProductReferralContent: List<String> by Configurable(
        listOf(
            "Help them skip the wait for payday",
            "You get \${referrer_reward_amount}. They get\n\${referred_cash_out_reward_amount} for Cash Out + \${referred_early_pay_reward_amount} for Early Pay¹"
        ),
        "referral_multiProductReferralContent",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
    private val closeFriendReferralContent: List<String> by Configurable(
        listOf("Your friend gets \${total_referred_reward_amount} - \${referred_cash_out_reward_amount} after their Cash Out and \${referred_early_pay_reward_amount} after using Early Pay¹."),
        "referral_closeFriendReferralContent",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
    private val referralHeaderHighlight: String by Configurable(
        "get \${referrer_reward_amount}",
        "referral_address_book_referralHeaderHighlight",
        ConfigurationSourceType.DynamicContent
    )
    private val tysModalUsedRalvoRioTitle: String by Configurable(
        "Your \${referrer_reward_amount} are waiting!",
        "referral_address_book_tysModalUsedRalvoRioTitle",
        ConfigurationSourceType.DynamicContent
    )
    private val tysModalOnHomeScreenTitle: String by Configurable(
        "Your \${referrer_reward_amount} are waiting!",
        "referral_address_book_tysModalOnHomeScreenTitle",
        ConfigurationSourceType.DynamicContent
    )
    private val tysModalUsedRalvoRioBody: String by Configurable(
        "Open a Tip Yourself account to claim your referral bonus.",
        "referral_address_book_tysModalUsedRalvoRioBody",
        ConfigurationSourceType.DynamicContent
    )
    private val tysModalCompletedTitle: String by Configurable(
        "You’ve helped a friend. \${referrer_reward_amount} were added to your Tip Jar.",
        "referral_address_book_tysModalCompletedTitle",
        ConfigurationSourceType.DynamicContent
    )
    private val tysModalCompletedBody: String by Configurable(
        "Deposited on {referral_reward_date}",
        "referral_address_book_tysModalCompletedBody",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Default 0L; read by rewardExpiryMillis and campaignExpiryMillis without conversion.
     */
    private val referralCampaignExpiry: Long by Configurable(0L, "expirationDateTime", referralRefreshExperiment)
    private val faqLinkText: String by Configurable(
        "Referral Bonus Terms",
        "referral_address_book_faqLinkString",
        ConfigurationSourceType.DynamicContent
    )
    private val joinedDateText: String by Configurable(
        "Joined {referral_joined_date}",
        "referral_address_book_joinedDateText",
        ConfigurationSourceType.DynamicContent
    )
    private val referralBottomSheetTitle: String by Configurable(
        "Terms of Service",
        "referral_bottom_sheet_title",
        ConfigurationSourceType.DynamicContent
    )
    private val earlyPayReferralBottomSheetTitle: String by Configurable(
        "View Disclosures",
        "early_pay_referral_bottom_sheet_title",
        ConfigurationSourceType.DynamicContent
    )
    private val earlyPayReferralBottomSheetDisclaimerLinkText: List<String> by Configurable(
        listOf("¹See terms for details", "Evolve Bank & Trust Customer Account Terms", "here"),
        "early_pay_referral_disclaimer_link_text",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
    private val referralBottomSheetDisclaimerLinkText: List<String> by Configurable(
        listOf("Referral Bonus Terms", "Evolve Bank & Trust Customer Account Terms", "here"),
        "referral_disclaimer_link_text",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )
    /**
     * Default false; isPrivacyNoticeRequired returns it.
     */
    private val contactSyncUseCaseEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(disc_optimize_referral_address_book_sync)
    )
    /**
     * Default false; feeds both isContactsSyncEnabled and isReferralSettingsEnabled.
     */
    private val isSettingsReferralExperimentEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(e15_referral_entry_settings_android)
    )
    private val remoteReferralSettingsTitle: String by Configurable(
        "Refer a friend",
        "referral_settings_title",
        ConfigurationSourceType.DynamicContent
    )
    private val referralFooterTitle: String by Configurable(
        "Refer a friend,\nget \${referrer_reward_amount}",
        "referral_footer_title",
        ConfigurationSourceType.DynamicContent
    )
    private val referralFooterTitleHighlight: String by Configurable(
        "get \${referrer_reward_amount}",
        "referral_footer_title_highlight",
        ConfigurationSourceType.DynamicContent
    )
    private val referralFooterCtaText: String by Configurable(
        "Get \${referrer_reward_amount}",
        "referral_footer_cta_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Experiment identifiers used by the ABTesting sources above. As const values they are inlined
     * at compile time, so instance initializers earlier in the class can use them with no ordering
     * concern.
     */
    companion object {
        private const val disc_referral_sms_copy: String = "disc-referral-sms-copy"
        private const val disc_referral_exit_survey: String = "disc-referral-exit-survey"
        private const val disc_referral_hs_footer: String = "disc-referral-hs-footer"
        private const val disc_earlypay_referral: String = "earlypay_referral"
        private const val disc_optimize_referral_address_book_sync: String = "disc-optimize-referral-address-book-sync"
        private const val e15_referral_entry_settings_android: String = "e15-referral-entry-settings-android"
        private const val ua_e19_referral_refresh_v4: String = "ua_e19_referral_refresh_v4"
    }
}
