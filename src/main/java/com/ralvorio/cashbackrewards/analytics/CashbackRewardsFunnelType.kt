/*
 * Names the entry points into cashback rewards for analytics, and each constant carries the string
 * reported as its analyticsName. The enum is Parcelable by constant name so it can travel in
 * bundles. fromSource converts a navigation source into the matching funnel type.
 */
package com.ralvorio.cashbackrewards.analytics

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferSource

enum class CashbackRewardsFunnelType(val analyticsName: String) : Parcelable {
    PROMO_CARD("promo card"),
    PRODUCT_DISCOVERY_HS_TILE("product discovery hs tile"),
    PRODUCT_DISCOVERY_SEE_MORE_LIST("product discovery see more list"),
    EMAIL_LINK("email link"),
    PUSH_NOTIFICATION("push notification"),
    PRODUCT_DISCOVERY_SEE_MORE_LIST_V2("product discovery see more list v2"),
    UPSIDE_OFFER_CARD("upside offer card"),
    UPSIDE_SIDE_HUSTLE_CARD("upside side hustle card"),
    POST_CASHOUT_UPSELL("post cashout upsell"),
    UNKNOWN("unknown");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written and createFromParcel reads it back with valueOf, so
     * renaming a constant breaks reading parcels written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackRewardsFunnelType> = object : Parcelable.Creator<CashbackRewardsFunnelType> {
            override fun createFromParcel(parcel: Parcel): CashbackRewardsFunnelType {
                // A null string fails on !!, and a name matching no constant makes valueOf throw
                // IllegalArgumentException.
                return CashbackRewardsFunnelType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CashbackRewardsFunnelType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null source maps to UNKNOWN.
         */
        fun fromSource(source: IntentKey.CashbackOffer.CashbackOfferSource?): CashbackRewardsFunnelType {
            if (source != null) {
                // The when has no else, so a new source type won't compile until it is mapped
                // here. For deep links the campaign string decides: "email" gives EMAIL_LINK, and
                // an unmatched campaign such as "sms" gives UNKNOWN.
                return when (source) {
                    CashbackOfferSource.PromoCard -> PROMO_CARD
                    CashbackOfferSource.DiscoveryPageV2 -> PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
                    is CashbackOfferSource.DeepLink -> when (source.deepLinkCampaign) {
                        "push-notification" -> PUSH_NOTIFICATION
                        "email" -> EMAIL_LINK
                        else -> UNKNOWN
                    }

                    CashbackOfferSource.EntitlementsCard -> UPSIDE_OFFER_CARD
                    CashbackOfferSource.SideHustleCard -> UPSIDE_SIDE_HUSTLE_CARD
                    CashbackOfferSource.PostCashoutUpsell -> POST_CASHOUT_UPSELL
                }
            }

            return UNKNOWN
        }
    }
}
