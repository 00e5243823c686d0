package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

sealed class IntentKey : Parcelable {

    data class QuorumCampaignExplainerScreen(
        val source: Source
    ) : IntentKey() {
        enum class Source {
            CashOutFlow,
            PromoCard;
        }

        // region Parcelable implementation
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written by name rather than ordinal, so reordering the constants keeps parcels
            // readable.
            dest.writeString(source.name)
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that Android's Parcelable
         * lookup requires on this class.
         */
        companion object CREATOR : Parcelable.Creator<QuorumCampaignExplainerScreen> {
            override fun createFromParcel(parcel: Parcel): QuorumCampaignExplainerScreen {
                // valueOf throws if the stored name matches no constant, and !! throws on a null
                // string, so renaming a constant breaks reading parcels that hold the old name.
                return QuorumCampaignExplainerScreen(
                    Source.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<QuorumCampaignExplainerScreen>(size)
        }
        // endregion
    }

    data class RecurringTransferOut(val skipValueProp: Boolean) : IntentKey() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Stored as 1 or 0; reading treats any non-zero int as true.
            dest.writeInt(if (skipValueProp) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RecurringTransferOut> {

            override fun createFromParcel(parcel: Parcel) = RecurringTransferOut(parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<RecurringTransferOut>(size)
        }
    }

    sealed class RecurringBills: IntentKey() {

        object ValueProp: RecurringBills() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ValueProp> = object : Parcelable.Creator<ValueProp> {

                override fun createFromParcel(parcel: Parcel): ValueProp {
                    // Consumes the placeholder int written by writeToParcel so the parcel position
                    // stays aligned; the value is ignored and the singleton is returned, so
                    // identity equality still holds.
                    parcel.readInt()
                    return ValueProp
                }

                override fun newArray(size: Int) = arrayOfNulls<ValueProp>(size)
            }
        }

        object WebFlow: RecurringBills() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<WebFlow> = object : Parcelable.Creator<WebFlow> {

                override fun createFromParcel(parcel: Parcel): WebFlow {
                    parcel.readInt()
                    return WebFlow
                }

                override fun newArray(size: Int) = arrayOfNulls<WebFlow>(size)
            }
        }
    }

    data class PromotionsCrossSell(
        val placementId: String? = null,
        val promotionOfferId: String? = null,
        val promotionRank: Int = 0,
        val promotionScore: Double = 0.0,
        val layoutId: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val bodyText: String? = null,
        val ctaText: String? = null,
        val imageUrl: String? = null,
        val backgroundColor: String? = null,
        val textColor: String? = null,
        val ctaBackgroundColor: String? = null,
        val ctaTextColor: String? = null,
        val appNavigationAction: String? = null,
        val webViewUrl: String? = null
    ) : IntentKey() {

        override fun describeContents(): Int = 0

        /**
         * createFromParcel must read fields in exactly this order. The strings may be null, and
         * readString returns them as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placementId)
            dest.writeString(promotionOfferId)
            dest.writeInt(promotionRank)
            dest.writeDouble(promotionScore)
            dest.writeString(layoutId)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(bodyText)
            dest.writeString(ctaText)
            dest.writeString(imageUrl)
            dest.writeString(backgroundColor)
            dest.writeString(textColor)
            dest.writeString(ctaBackgroundColor)
            dest.writeString(ctaTextColor)
            dest.writeString(appNavigationAction)
            dest.writeString(webViewUrl)
        }

        companion object CREATOR : Parcelable.Creator<PromotionsCrossSell> {
            override fun createFromParcel(parcel: Parcel) = PromotionsCrossSell(
                placementId = parcel.readString(),
                promotionOfferId = parcel.readString(),
                promotionRank = parcel.readInt(),
                promotionScore = parcel.readDouble(),
                layoutId = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                bodyText = parcel.readString(),
                ctaText = parcel.readString(),
                imageUrl = parcel.readString(),
                backgroundColor = parcel.readString(),
                textColor = parcel.readString(),
                ctaBackgroundColor = parcel.readString(),
                ctaTextColor = parcel.readString(),
                appNavigationAction = parcel.readString(),
                webViewUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PromotionsCrossSell>(size)
        }
    }
}
