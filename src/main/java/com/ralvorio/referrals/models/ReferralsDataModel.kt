/*
 * Provides the referral feature's flags, upsell and tooltip texts, tooltip thresholds and
 * share-app mapping as read-only properties. Each property is backed by a Configurable delegate,
 * which is given a default value, a configuration key and the DynamicContent source type.
 * getAppType reads the share-app mapping in reverse, turning an Android package name into the
 * share channel key it is listed under.
 */
package com.ralvorio.referrals.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

/**
 * Data model for all the data related to referrals
 */
object ReferralsDataModel{
    val referralsEnabled by Configurable(
        true,
        "com_referrals_featureEnabled",
        ConfigurationSourceType.DynamicContent
    )

    val referralsMenuItemEnabled by Configurable(
        true,
        "com_referrals_menuItemEnabled",
        ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellEnabled by Configurable(
        true,
        "com_referrals_upsellEnabled",
        ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellTitle by Configurable(
        "Invite a Friend",
        "com_referrals_upsellTitle",
        ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellDescription by Configurable(
        "Love Cashbloom? Invite a friend and your tip will cover their first tip.",
        "com_referrals_upsellDescription",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The two string literals are joined into one default, so the space that starts the second
     * literal is what separates "and" from "we’ll".
     */
    val referralsNoTipUpsellDescription by Configurable(
        "Love Cashbloom? Support the community by sharing Cashbloom with your friends and" +
                " we’ll cover their first tip.",
        "com_referrals_noTipUpsellDescription",
        ConfigurationSourceType.DynamicContent
    )

    val referralsUpsellPrimaryActionText by Configurable(
        "SURE, LET'S DO IT",
        "com_referrals_upsellPrimaryActionText",
        ConfigurationSourceType.DynamicContent
    )

    val toolTipText by Configurable(
        "Think your friends could use Cashbloom? Invite them to join!",
        "com_referrals_tooltipText",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Default is 1; the key names this as the transaction count for the referral tooltip.
     */
    val numTransactionsBeforeShow by Configurable(
        1,
        "com_referrals_tooltipTransactionThreshold",
        ConfigurationSourceType.DynamicContent
    )

    val tooltipReminderValidityInDays by Configurable(
        7,
        "com_referrals_tooltipReminderValidityInDays",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Maps share channel names to the package names of apps that serve them; getAppType depends on
     * each package being listed under at most one key, otherwise the first matching entry in
     * iteration order wins.
     */
    val shareSheetAppMapping by Configurable(
        mapOf(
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
        "com_referrals_shareSheetAppMapping",
        ConfigurationSourceType.DynamicContent,
        // Declare the type of data to parse with the type token.
        object : TypeToken<Map<String, List<String>>>() {}.type
    )

    /**
     * Does a linear scan of the mapping and returns the first key whose list contains the package,
     * so "com.oneplus.mms" gives "sms"; returns null for a null package or one not listed
     * anywhere.
     */
    fun getAppType(packageName: String?): String? {
        if (packageName == null) return null
        for (appMap in shareSheetAppMapping.entries) {
            if (appMap.value.contains(packageName)) return appMap.key
        }
        return null
    }

    /**
     * Default channel is the value of ShareType.SHARESHEET, stored as that value rather than as
     * the enum.
     */
    val firebaseReferralsShareChannel by Configurable(
        ShareType.SHARESHEET.value,
        "com_referrals_share_channel",
        ConfigurationSourceType.DynamicContent
    )
}
