/*
 * Maps the place that opened the Privonor flow to an analytics label and lets that label travel
 * through Android parcels. fromSource turns a routing source into an entry, value is the string
 * the trackers send as funnelType, and placementValue gives a separate hyphenated form. Parceling
 * writes only the constant's name and Creator resolves it back with valueOf, so the constant name,
 * not value, is what a parcel carries.
 */
package com.ralvorio.privonor.analytics

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.routing.IntentKey

/**
 * Analytics funnel label for the screen or channel that opened the Privonor flow. value is sent as
 * the funnelType property; placementValue is a separate hyphenated form.
 */
enum class PrivonorFunnelType(
    val value: String,
) : Parcelable {
    PROMO_CARD("promo card"),
    PRODUCT_DISCOVERY_HS_TILE("product discovery hs tile"),
    EMAIL_LINK("email link"),
    PUSH_NOTIFICATION("push notification"),
    HOME_SCREEN_TILE("home screen tile"),
    PRODUCT_DISCOVERY_SEE_MORE_LIST_V2("product discovery see more list v2"),
    DEEP_LINK("deep link"),
    UNKNOWN("unknown"),
    CREDIT_MONITORING_CROSS_SELL("credit monitoring cross-sell"),
    POST_CASHOUT_UPSELL("post cashout upsell"),
    SIDE_HUSTLE_CARD("side hustle card"),
    /**
     * OLP is the one entry whose value and placementValue are the same string.
     */
    OLP("offers-list-preview-home"), ;

    /**
     * The when covers every constant without an else, so adding a constant fails to compile until
     * it gets a branch here; UNKNOWN yields an empty string.
     */
    fun placementValue(): String =
        when (this) {
            PROMO_CARD -> "promo-card"
            PRODUCT_DISCOVERY_HS_TILE -> "discovery-tile"
            EMAIL_LINK -> "email"
            PUSH_NOTIFICATION -> "push-notification"
            DEEP_LINK -> "deep-link"
            HOME_SCREEN_TILE -> "home-screen-tile"
            PRODUCT_DISCOVERY_SEE_MORE_LIST_V2 -> "discovery-page-V2"
            CREDIT_MONITORING_CROSS_SELL -> "credit-monitoring-cross-sell"
            POST_CASHOUT_UPSELL -> "post-cashout-upsell"
            UNKNOWN -> ""
            SIDE_HUSTLE_CARD -> "side-hustle-card"
            OLP -> "offers-list-preview-home"
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Only the name is written, because createFromParcel rebuilds the constant by name and
        // needs nothing else.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivonorFunnelType> = Creator()

        @Suppress("CyclomaticComplexMethod")
        fun fromSource(source: IntentKey.Privonor.PrivonorSource?): PrivonorFunnelType =
            when {
                source == null -> UNKNOWN
                source == IntentKey.Privonor.PrivonorSource.DiscoveryPageV2 -> PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
                source == IntentKey.Privonor.PrivonorSource.DiscoveryHomeScreenTile -> PRODUCT_DISCOVERY_HS_TILE
                source == IntentKey.Privonor.PrivonorSource.PromoCard -> PROMO_CARD
                source == IntentKey.Privonor.PrivonorSource.CreditMonitoringCrossSell -> CREDIT_MONITORING_CROSS_SELL
                source == IntentKey.Privonor.PrivonorSource.PostCashoutUpsell -> POST_CASHOUT_UPSELL
                source == IntentKey.Privonor.PrivonorSource.EarningsCard -> HOME_SCREEN_TILE
                source == IntentKey.Privonor.PrivonorSource.DebugMenuLanding -> PROMO_CARD
                source == IntentKey.Privonor.PrivonorSource.DebugMenuEarnings -> HOME_SCREEN_TILE
                source == IntentKey.Privonor.PrivonorSource.OLP -> OLP
                source is IntentKey.Privonor.PrivonorSource.DeepLink ->
                    when (source.campaign) {
                        "push-notification" -> PUSH_NOTIFICATION
                        "email" -> EMAIL_LINK
                        else -> DEEP_LINK
                    }
                source is IntentKey.Privonor.PrivonorSource.PrivonorSideHustleCardRewards -> SIDE_HUSTLE_CARD
                else -> throw NoWhenBranchMatchedException()
            }
    }

    class Creator : Parcelable.Creator<PrivonorFunnelType> {
        /**
         * A null string fails on !!, and a name with no matching constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = PrivonorFunnelType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PrivonorFunnelType>(size)
    }
}
