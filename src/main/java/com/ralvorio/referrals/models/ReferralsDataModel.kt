package com.ralvorio.referrals.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.referrals.util.ShareType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

/**
 * Data model for all the data related to referrals
 */
object ReferralsDataModel{
    /**
     * Each property is read from dynamic content under its configuration key. The default value
     * also sets the property's type: Boolean here, String or Int further down.
     */
    val referralsEnabled by Configurable(
        defaultValue = true,
        configurationKey = "com_referrals_featureEnabled",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val referralsMenuItemEnabled by Configurable(
        defaultValue = true,
        configurationKey = "com_referrals_menuItemEnabled",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellEnabled by Configurable(
        defaultValue = true,
        configurationKey = "com_referrals_upsellEnabled",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellTitle by Configurable(
        defaultValue = "Invite a Friend",
        configurationKey = "com_referrals_upsellTitle",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellDescription by Configurable(
        defaultValue = "Love Cashbloom? Invite a friend and your tip will cover their first tip.",
        configurationKey = "com_referrals_upsellDescription",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val referralsNoTipUpsellDescription by Configurable(
        defaultValue = "Love Cashbloom? Support the community by sharing Cashbloom with your friends and" +
                " we’ll cover their first tip.",
        configurationKey = "com_referrals_noTipUpsellDescription",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellPrimaryActionText by Configurable(
        defaultValue = "SURE, LET'S DO IT",
        configurationKey = "com_referrals_upsellPrimaryActionText",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val toolTipText by Configurable(
        defaultValue = "Think your friends could use Cashbloom? Invite them to join!",
        configurationKey = "com_referrals_tooltipText",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val numTransactionsBeforeShow by Configurable(
        defaultValue = 1,
        configurationKey = "com_referrals_tooltipTransactionThreshold",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    val tooltipReminderValidityInDays by Configurable(
        defaultValue = 7,
        configurationKey = "com_referrals_tooltipReminderValidityInDays",
        configurationType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Maps a share type name to the package names of apps that count as that type. A package
     * listed under several keys resolves to whichever key getAppType meets first. The type token
     * is needed because Map<String, List<String>> loses its type arguments at runtime.
     */
    val shareSheetAppMapping by Configurable(
        defaultValue = mapOf(
                "mail" to listOf(
                    "com.google.android.gm",
                    "com.yahoo.mobile.client.android.mail",
                    "com.samsung.android.email.provider"
                ),
                "sms" to listOf("com.google.android.apps.messaging", "com.oneplus.mms"),
                "postToFacebook" to listOf("com.facebook.katana"),
                "postToFlickr" to listOf("com.flickr.android"),
                "postToTwitter" to listOf("com.twitter.android"),
                "postToVimeo" to listOf("com.vimeo.android.videoapp")
            ),
        configurationKey = "com_referrals_shareSheetAppMapping",
        configurationType = ConfigurationSourceType.DynamicContent,
        // Declare the type of data to parse with the type token.
        dataClass = object : TypeToken<Map<String, List<String>>>() {}.type
    )

    /**
     * Returns the key whose package list contains packageName, or null when packageName is null or
     * listed nowhere. For example, "com.oneplus.mms" gives "sms" with the default mapping.
     */
    fun getAppType(packageName: String?): String? {
        if (packageName == null) return null
        for (appMap in shareSheetAppMapping.entries) {
            if (appMap.value.contains(packageName)) return appMap.key
        }
        return null
    }

    /**
     * Stores the raw ShareType value rather than the enum, and defaults to the share sheet
     * channel.
     */
    val firebaseReferralsShareChannel by Configurable(
        defaultValue = ShareType.SHARESHEET.value,
        configurationKey = "com_referrals_share_channel",
        configurationType = ConfigurationSourceType.DynamicContent
    )
}
