package com.ralvorio.layoffprotection.analytics

import android.os.Parcelable
import com.ralvorio.routing.IntentKey
import kotlinx.parcelize.Parcelize

/**
 * Where the layoff protection flow was opened from; reported as the funnel type.
 */
@Parcelize
enum class LayoffProtectionCampaign : Parcelable {
    DeepLink,
    PromoCard,
    DiscoveryTile,
    PushNotification,
    Email,
    DiscoveryTileV2;

    companion object {
        /**
         * A deep link's campaign name tells push notifications and emails apart; any other name
         * counts as a plain deep link.
         */
        fun fromIntent(key: IntentKey.LayoffProtection): LayoffProtectionCampaign =
            when (val source = key.source) {
                IntentKey.LayoffProtection.LayoffProtectionSource.DiscoveryTile -> DiscoveryTile
                is IntentKey.LayoffProtection.LayoffProtectionSource.DeepLink -> when (source.campaignName) {
                    "push-notification" -> PushNotification
                    "email" -> Email
                    else -> DeepLink
                }
            }
    }
}
