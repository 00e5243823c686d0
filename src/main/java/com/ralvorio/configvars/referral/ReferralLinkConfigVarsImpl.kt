package com.ralvorio.configvars.referral

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class ReferralLinkConfigVarsImpl(
    val userPrefs: UserModelPrefs,
    val referralWebDeepLinkConfigVars: ReferralWebDeepLinkConfigVars
    ) : ReferralLinkConfigVars {
        /**
         * Both A/B flags use the key "enabled". Only the experiment name in ABTesting tells them
         * apart.
         */
        private val shortLinkGeneratorEnabled by Configurable(
            defaultValue = false,
            key = "enabled",
            sourceType = ConfigurationSourceType.ABTesting("cxp_short_link_generator", true)
        )

        private val shortIoShortLinkEnabled by Configurable(
            defaultValue = false,
            key = "enabled",
            sourceType = ConfigurationSourceType.ABTesting("snwb_short_io_referral_links", true)
        )

        /**
         * A single source instance is shared by every dynamic-content value below.
         */
        private val dynamicContentSource = ConfigurationSourceType.DynamicContent.instance

        private val deeplinkHost by Configurable(
            defaultValue = "wagely://",
            key = "com_referrals_deepLinkHost",
            sourceType = dynamicContentSource
        )

        private val adjustLinkDomain by Configurable(
            defaultValue = "https://ADJUST_SUBDOMAIN.adj.st",
            key = "com_referrals_adjustDomain",
            sourceType = dynamicContentSource
        )

        private val adjustIosTracker by Configurable(
            defaultValue = "IOS_TRACKER_TOKEN",
            key = "com_referrals_adjust_ios_tracker",
            sourceType = dynamicContentSource
        )

        private val adjustAndroidTracker by Configurable(
            defaultValue = "ANDROID_TRACKER_TOKEN",
            key = "com_referrals_adjust_android_tracker",
            sourceType = dynamicContentSource
        )

        private val fallbackUrl by Configurable(
            defaultValue = "https://www.wagely.example",
            key = "com_referrals_fallbackUrl",
            sourceType = dynamicContentSource
        )

        private val redirectUrl by Configurable(
            defaultValue = "https://www.wagely.example/download",
            key = "com_referrals_redirectUrl",
            sourceType = dynamicContentSource
        )

        private val iOSRedirectUrl by Configurable(
            defaultValue = "https://apps.apple.com/us/app/APP_STORE_SLUG/idAPP_STORE_ID",
            key = "com_referrals_iOSRedirectUrl",
            sourceType = dynamicContentSource
        )

        private val androidRedirectUrl by Configurable(
            defaultValue = "https://play.google.com/store/apps/details?id=APP_PACKAGE_NAME",
            key = "com_referrals_AndroidRedirectUrl",
            sourceType = dynamicContentSource
        )

        private val defaultCreative by Configurable(
            defaultValue = "make-any-day-payday",
            key = "com_referrals_defaultCreative",
            sourceType = dynamicContentSource
        )

        private val forceRedirect by Configurable(
            defaultValue = true,
            key = "com_referrals_FDL_forceRedirect",
            sourceType = dynamicContentSource
        )

        private val socialTagTitle by Configurable(
            defaultValue = "Make any day payday",
            key = "com_referrals_FDL_socialTagTitle",
            sourceType = dynamicContentSource
        )
        private val socialTagDescription by Configurable(
            defaultValue = "Get paid the minute you leave work, with no loans, interest, or fees. Download Wagely today.",
            key = "com_referrals_FDL_socialTagDescription",
            sourceType = dynamicContentSource
        )

        private val socialTagImageUrl by Configurable(
            defaultValue = "https://cdn.wagely.example/content/mobile/share/make-any-day-payday.png",
            key = "com_referrals_FDL_socialTagImageUrl",
            sourceType = dynamicContentSource
        )

         private val unguessable by Configurable(
            defaultValue = false,
            key = "com_referrals_FDL_unguessable",
            sourceType = dynamicContentSource
        )

         private val shortIoDuplicatesEnabled by Configurable(
            defaultValue = false,
            key = "com_referral_short_io_duplicates_enabled",
            sourceType = dynamicContentSource
        )

         /**
          * The key string must match the remote entry exactly as spelled.
          */
         private val shortIoCloakingEnabled by Configurable(
            defaultValue = false,
            key = "com_referral_short_io_cloacking_enabled",
            sourceType = dynamicContentSource
        )

        /**
         * Public pass-throughs to the private delegated values above.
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
         * and stays literal. Names are inserted verbatim, with no URL encoding.
         */
        override fun buildReferralLink(campaignName: String) = referralWebDeepLinkConfigVars.referralUrl
            .replace("{campaign}", campaignName)
            .replace(
                "{sender}",
                "${userPrefs.firstName}-${userPrefs.lastName}"
            )
            .replace("{utm_source}", "referral")

        override val adjustLinkDomain2: String
            get() = adjustLinkDomain

        override val adjustIosTracker2: String
            get() = adjustIosTracker

        override val deeplinkHost2: String
            get() = deeplinkHost

        override val androidRedirectUrl2: String
            get() = androidRedirectUrl

        override val iOSRedirectUrl2: String
            get() = iOSRedirectUrl
    }
