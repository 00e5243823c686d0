/*
 * Builds referral links and exposes link-related settings. The values come from Configurable
 * delegates fed by the DynamicContent source or by A/B-testing experiments. Each public property
 * ending in 2 is a getter over a private delegate of the same base name. buildReferralLink takes
 * the web template from ReferralWebDeepLinkConfigVars.referralUrl, fills its campaign, sender and
 * source tokens, and takes the sender from the first and last names in UserModelPrefs. No state is
 * kept beyond the delegates and the two injected collaborators.
 */
package com.ralvorio.configvars.referral

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import java.net.URLEncoder

/**
 * Both dependencies are read lazily. userPrefs is read on each buildReferralLink call, so a name
 * changed after construction shows up in the next link.
 */
class ReferralLinkConfigVarsImpl(
    val userPrefs: UserModelPrefs,
    val referralWebDeepLinkConfigVars: ReferralWebDeepLinkConfigVars
    ) : ReferralLinkConfigVars {
        /**
         * This flag and shortIoShortLinkEnabled both read the key "enabled", and the experiment
         * name passed to ABTesting is the only thing that tells them apart.
         */
        private val shortLinkGeneratorEnabled by Configurable(
            false,
            "enabled",
            ConfigurationSourceType.ABTesting("cxp_short_link_generator", true)
        )

        private val shortIoShortLinkEnabled by Configurable(
            false,
            "enabled",
            ConfigurationSourceType.ABTesting("snwb_short_io_referral_links", true)
        )

        /**
         * Shared by every dynamic-content delegate below. It must stay above them, because
         * property initializers run in declaration order.
         */
        private val dynamicContentSource = ConfigurationSourceType.DynamicContent

        private val deeplinkHost by Configurable(
            "wagely://",
            "com_referrals_deepLinkHost",
            dynamicContentSource
        )

        private val adjustLinkDomain by Configurable(
            "https://ADJUST_SUBDOMAIN.adj.st",
            "com_referrals_adjustDomain",
            dynamicContentSource
        )

        private val adjustIosTracker by Configurable(
            "IOS_TRACKER_TOKEN",
            "com_referrals_adjust_ios_tracker",
            dynamicContentSource
        )

        private val adjustAndroidTracker by Configurable(
            "ANDROID_TRACKER_TOKEN",
            "com_referrals_adjust_android_tracker",
            dynamicContentSource
        )

        private val fallbackUrl by Configurable(
            "https://www.wagely.example",
            "com_referrals_fallbackUrl",
            dynamicContentSource
        )

        private val redirectUrl by Configurable(
            "https://www.wagely.example/download",
            "com_referrals_redirectUrl",
            dynamicContentSource
        )

        private val iOSRedirectUrl by Configurable(
            "https://apps.apple.com/us/app/APP_STORE_SLUG/idAPP_STORE_ID",
            "com_referrals_iOSRedirectUrl",
            dynamicContentSource
        )

        private val androidRedirectUrl by Configurable(
            "https://play.google.com/store/apps/details?id=APP_PACKAGE_NAME",
            "com_referrals_AndroidRedirectUrl",
            dynamicContentSource
        )

        private val defaultCreative by Configurable(
            "make-any-day-payday",
            "com_referrals_defaultCreative",
            dynamicContentSource
        )

        private val forceRedirect by Configurable(
            true,
            "com_referrals_FDL_forceRedirect",
            dynamicContentSource
        )

        private val socialTagTitle by Configurable(
            "Make any day payday",
            "com_referrals_FDL_socialTagTitle",
            dynamicContentSource
        )
        private val socialTagDescription by Configurable(
            "Get paid the minute you leave work, with no loans, interest, or fees. Download Wagely today.",
            "com_referrals_FDL_socialTagDescription",
            dynamicContentSource
        )

        private val socialTagImageUrl by Configurable(
            "https://cdn.wagely.example/content/mobile/share/make-any-day-payday.png",
            "com_referrals_FDL_socialTagImageUrl",
            dynamicContentSource
        )

         private val unguessable by Configurable(
            false,
            "com_referrals_FDL_unguessable",
            dynamicContentSource
        )

         private val shortIoDuplicatesEnabled by Configurable(
            false,
            "com_referral_short_io_duplicates_enabled",
            dynamicContentSource
        )

         private val shortIoCloakingEnabled by Configurable(
            false,
            "com_referral_short_io_cloacking_enabled",
            dynamicContentSource
        )

        /**
         * This and every other 2 getter reads its delegate on each access and never keeps a copy,
         * so each read returns whatever Configurable currently yields.
         */
        override val shortLinkGeneratorEnabled2: Boolean
            get() = shortLinkGeneratorEnabled

        override val defaultCreative2: String
            get() = defaultCreative

        override val adjustAndroidTracker2: String
            get() = adjustAndroidTracker

        /**
         * This fills the web referral template and replaces every occurrence of each token. For
         * example, campaign "spring" and names "Ana"/"Lee" give
         * utm_campaign=spring&sender=Ana-Lee&utm_source=referral. {refCode} is not replaced here
         * and stays literal. Names are URL-encoded as UTF-8 before insertion.
         */
        override fun buildReferralLink(campaignName: String) = referralWebDeepLinkConfigVars.referralUrl
            .replace("{campaign}", campaignName)
            .replace(
                "{sender}",
                URLEncoder.encode("${userPrefs.firstName}-${userPrefs.lastName}", "UTF-8")
            )
            .replace("{utm_source}", "referral")

        override val adjustLinkDomain2: String
            get() = adjustLinkDomain

        override val adjustIosTracker2: String
            get() = adjustIosTracker

        override val deeplinkHost2: String
            get() = deeplinkHost

        /**
         * The Android and iOS redirect getters expose store URLs with different hosts, so the
         * caller must choose the one for its platform.
         */
        override val androidRedirectUrl2: String
            get() = androidRedirectUrl

        override val iOSRedirectUrl2: String
            get() = iOSRedirectUrl
    }
