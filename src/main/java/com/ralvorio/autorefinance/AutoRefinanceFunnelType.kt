/*
 * Names the entry point of an auto-refinance funnel. Each constant has a hyphenated value, used
 * when building URLs, and a separate label for tracking. It is parcelled by its constant name.
 */
package com.ralvorio.autorefinance

import android.os.Parcel
import android.os.Parcelable

enum class AutoRefinanceFunnelType(val value: String) : Parcelable {
    PROMO_CARD(value = "promo-card"),
    DISCOVERY_HOME_SCREEN_TILE(value = "discovery-tile"),
    DISCOVERY_PAGE(value = "discovery-page"),
    DISCOVERY_PAGE_V2(value = "discovery-page-v2"),
    PUSH_NOTIFICATION(value = "push-notification"),
    EMAIL(value = "email"),
    DEEP_LINK(value = "deep-link"),
    CREDIT_MONITORING_CROSS_SELL(value = "credit-monitoring-cross-sell"),
    POST_CASHOUT_UPSELL(value = "post-cashout-upsell"),
    OLP(value = "offers-list-preview-home"),
    ;

    /**
     * Each constant maps to its own label, mostly by turning hyphens into spaces; EMAIL becomes
     * "email link", CREDIT_MONITORING_CROSS_SELL keeps the hyphen in cross-sell, and OLP keeps its
     * value unchanged.
     */
    fun toTrack(): String = when (this) {
        PROMO_CARD -> "promo card"
        DISCOVERY_HOME_SCREEN_TILE -> "discovery tile"
        DISCOVERY_PAGE -> "discovery page"
        DISCOVERY_PAGE_V2 -> "discovery page v2"
        PUSH_NOTIFICATION -> "push notification"
        EMAIL -> "email link"
        DEEP_LINK -> "deep link"
        CREDIT_MONITORING_CROSS_SELL -> "credit monitoring cross-sell"
        POST_CASHOUT_UPSELL -> "post cashout upsell"
        OLP -> "offers-list-preview-home"
    }

    override fun describeContents(): Int = 0
    /**
     * Writes the constant name, not value, so createFromParcel must read it back with valueOf;
     * renaming a constant changes what is written and read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoRefinanceFunnelType> = Creator()
    }

    class Creator : Parcelable.Creator<AutoRefinanceFunnelType> {
        /**
         * valueOf throws on a name with no matching constant, and the !! throws if the parcel held
         * null.
         */
        override fun createFromParcel(parcel: Parcel) =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AutoRefinanceFunnelType?> =
            arrayOfNulls(size)
    }
}
