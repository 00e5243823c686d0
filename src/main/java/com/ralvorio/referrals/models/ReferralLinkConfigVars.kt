/*
 * Gathers remotely configurable settings for building referral links, each with a built-in
 * default. Most come from dynamic content, but the short.io on/off switch comes from an A/B test
 * source. shortIoLinkConfig packs the short.io values into one config object. webAppReferralUrl
 * fills the web app URL template from ReferralWebDeepLinkConfigVars with a campaign name and the
 * user's name from UserModelPrefs.
 */
package com.ralvorio.referrals.models

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkConfig
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import java.net.URLEncoder

class ReferralLinkConfigVars(private val userPrefs: UserModelPrefs) {
    /**
     * Every setting in this class uses this source except shortIoShortLinkEnabled.
     */
    private val sourceType = ConfigurationSourceType.DynamicContent

    // Config var to turn on/off short.io.
    val shortIoShortLinkEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("snwb_short_io_referral_links", true)
    )

    /**
     * Kept as a separate public property and passed as the default for shortIoApiKey; the other
     * default-prefixed values follow the same pattern.
     */
    val defaultShortIoApiKey = "YOUR_SHORT_IO_API_KEY"
    val shortIoApiKey: String by Configurable(defaultShortIoApiKey, "com_referral_short_io_api_key", sourceType)

    // Config var to turn on/off Firebase short links.
    val firebaseShortLinkEnabled: Boolean by Configurable(true, "com_referrals_shortLinkEnabled", sourceType)

    /**
     * The default is a custom URI scheme prefix, not an https host.
     */
    val deeplinkHost: String by Configurable("acme://", "com_referrals_deepLinkHost", sourceType)

    val defaultAdjustLinkDomain = "https://adjust.acme.example"
    val adjustLinkDomain: String by Configurable(defaultAdjustLinkDomain, "com_referrals_adjustDomain", sourceType)

    val defaultIosTrackerId = "YOUR_ADJUST_IOS_TRACKER"
    val adjustIosTracker: String by Configurable(defaultIosTrackerId, "com_referrals_adjust_ios_tracker", sourceType)

    val defaultAndroidTrackerId = "YOUR_ADJUST_ANDROID_TRACKER"
    val adjustAndroidTracker: String by Configurable(
        defaultAndroidTrackerId,
        "com_referrals_adjust_android_tracker",
        sourceType
    )

    val fallbackUrl: String by Configurable("https://www.acme.example", "com_referrals_fallbackUrl", sourceType)

    val redirectUrl: String by Configurable("https://www.acme.example/download", "com_referrals_redirectUrl", sourceType)
    val iOSRedirectUrl: String by Configurable(
        "https://apps.apple.com/us/app/acme/idYOUR_APP_STORE_ID",
        "com_referrals_iOSRedirectUrl",
        sourceType
    )
    val androidRedirectUrl: String by Configurable(
        "https://play.google.com/store/apps/details?id=com.acme.app",
        "com_referrals_AndroidRedirectUrl",
        sourceType
    )

    val defaultCreative: String by Configurable("make-any-day-payday", "com_referrals_defaultCreative", sourceType)
    val forceRedirect: Boolean by Configurable(true, "com_referrals_FDL_forceRedirect", sourceType)
    val socialTagTitle: String by Configurable("Make any day payday", "com_referrals_FDL_socialTagTitle", sourceType)
    val socialTagDescription: String by Configurable(
        "Get paid the minute you leave work, with no loans, interest, or fees. Download Acme today.",
        "com_referrals_FDL_socialTagDescription",
        sourceType
    )
    val socialTagImageUrl: String by Configurable(
        "https://cdn.acme.example/content/mobile/share/make-any-day-payday.png",
        "com_referrals_FDL_socialTagImageUrl",
        sourceType
    )
    val unguessable: Boolean by Configurable(false, "com_referrals_FDL_unguessable", sourceType)

    // Those config that are specific to short.io domain and links.
    val defaultShortIoDomain = "short.acme.example"
    val shortIoDomain: String by Configurable(defaultShortIoDomain, "com_referral_short_io_domain", sourceType)
    val shortIoDuplicatesEnabled: Boolean by Configurable(false, "com_referral_short_io_duplicates_enabled", sourceType)
    val shortIoCloakingEnabled: Boolean by Configurable(false, "com_referral_short_io_cloacking_enabled", sourceType)

    /**
     * The custom getter builds a new ShortIoLinkConfig on every access, so it always reflects the
     * current key, domain, duplicate and cloaking values.
     */
    val shortIoLinkConfig: ShortIoLinkConfig
        get() = ShortIoLinkConfig(
            publicKey = shortIoApiKey,
            domain = shortIoDomain,
            allowDuplicates = shortIoDuplicatesEnabled,
            cloaking = shortIoCloakingEnabled
        )

    /**
     * Appends "&nodeeplink=" plus the web account creation flag ("true" or "false") to the
     * template. It then replaces {campaign} with the raw campaign name and {sender} with the
     * URL-encoded "firstName-lastName", and leaves {refCode} untouched. Example: with the default
     * template, campaign "long-form-referral" and user "Mary Ann" "Lee", the URL ends in
     * utm_campaign=long-form-referral&refCode={refCode}&sender=Mary+Ann-Lee&utm_source=referrals&nodeeplink=false.
     */
    fun webAppReferralUrl(campaignName: String) =
        (ReferralWebDeepLinkConfigVars.remoteWebAppReferralUrl + "&nodeeplink=" +
            ReferralWebDeepLinkConfigVars.referralWebAccountCreationEnabled)
            .replace("{campaign}", campaignName)
            .replace("{sender}", URLEncoder.encode("${userPrefs.firstName}-${userPrefs.lastName}", "UTF-8"))

    companion object
}
