package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

sealed class IntentKey : Parcelable {

    data class MarketplacePromoTemplate(    
        val listingId: String,
        val source: Source,
        val skipLandingPage: Boolean = false,
        val webviewProduct: String? = null
    ) : IntentKey() {

        sealed class Source : Parcelable {

            data object PromoCard : Source() {
                override fun describeContents() = 0
                /**
                 * Writes a placeholder 1 only so there is a value for createFromParcel to read
                 * back. The object itself carries no state.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<PromoCard> = object : Parcelable.Creator<PromoCard> {
                    // The placeholder int written by writeToParcel is consumed here so the parcel
                    // position stays aligned. Returning the existing object keeps it a single
                    // instance after unparcelling.
                    override fun createFromParcel(parcel: Parcel) = PromoCard.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<PromoCard>(size)
                }
            }

            data object CreditMonitoringCrossSell: Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<CreditMonitoringCrossSell> =
                    object : Parcelable.Creator<CreditMonitoringCrossSell> {
                        override fun createFromParcel(parcel: Parcel) = CreditMonitoringCrossSell.also {
                            parcel.readInt()
                        }

                        override fun newArray(size: Int) = arrayOfNulls<CreditMonitoringCrossSell>(size)
                    }
            }

            data class DeepLink(val deepLinkCampaign: String? = null) : Source() {
                override fun describeContents() = 0
                /**
                 * deepLinkCampaign may be null. readString returns that null, so DeepLink()
                 * round-trips unchanged.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(deepLinkCampaign)
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DeepLink> = object : Parcelable.Creator<DeepLink> {
                        override fun createFromParcel(parcel: Parcel) = DeepLink(parcel.readString())
                        override fun newArray(size: Int) = arrayOfNulls<DeepLink>(size)
                    }
                }
            }

            data object OLP : Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

                @JvmField
                val CREATOR: Parcelable.Creator<OLP> = object : Parcelable.Creator<OLP> {
                    override fun createFromParcel(parcel: Parcel) = OLP.also {
                        parcel.readInt()
                    }
                    override fun newArray(size: Int) = arrayOfNulls<OLP>(size)
                }
            }

            data object PostCashoutUpsell : Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<PostCashoutUpsell> = object : Parcelable.Creator<PostCashoutUpsell> {
                    override fun createFromParcel(parcel: Parcel) = PostCashoutUpsell.also {
                        parcel.readInt()
                    }
                    override fun newArray(size: Int) = arrayOfNulls<PostCashoutUpsell>(size)
                }
            }
            
            data object DiscoveryPageV2 : Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryPageV2> = object : Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel) = DiscoveryPageV2.also {
                        parcel.readInt()
                    }
                    override fun newArray(size: Int) = arrayOfNulls<DiscoveryPageV2>(size)
                }
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MarketplacePromoTemplate> =
                object : Parcelable.Creator<MarketplacePromoTemplate> {
                    // Fields are read in exactly the order writeToParcel writes them: listingId,
                    // source, skipLandingPage, webviewProduct. Reordering either side shifts every
                    // later read.
                    override fun createFromParcel(parcel: Parcel) = MarketplacePromoTemplate(
                        parcel.readString()!!,
                        parcel.readParcelable(MarketplacePromoTemplate::class.java.classLoader)!!,
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MarketplacePromoTemplate>(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(listingId)
                // flags are passed through so the nested Source writes under the same parcelling
                // context.
                writeParcelable(source, flags)
                // Parcel has no boolean write here, so the flag is stored as 1 or 0.
                writeInt(if (skipLandingPage) 1 else 0)
                writeString(webviewProduct)
            }
        }
    }

    data class MarketplaceWebview(
        val listingId: String,
        val destinationUrl: String,
    ) : IntentKey() {

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(listingId)
            writeString(destinationUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MarketplaceWebview> =
                object : Parcelable.Creator<MarketplaceWebview> {
                    // Both strings are required, and a null in either position throws a
                    // NullPointerException.
                    override fun createFromParcel(parcel: Parcel) = MarketplaceWebview(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MarketplaceWebview>(size)
                }
        }
    }

    sealed class MaxBoost : IntentKey() {

        /**
         * Each MaxBoost variant is a stateless singleton that uses the same placeholder-int scheme
         * as the Source objects.
         */
        data object Approve : MaxBoost() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<Approve> =
                object : Parcelable.Creator<Approve> {
                    override fun createFromParcel(parcel: Parcel) = Approve.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Approve>(size)
                }
        }

        data object Request : MaxBoost() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<Request> =
                object : Parcelable.Creator<Request> {
                    override fun createFromParcel(parcel: Parcel) = Request.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Request>(size)
                }
        }

        data object HowItWorks : MaxBoost() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<HowItWorks> =
                object : Parcelable.Creator<HowItWorks> {
                    override fun createFromParcel(parcel: Parcel) = HowItWorks.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<HowItWorks>(size)
                }
        }

    }

    /**
     * This is not a data class, so two instances with the same screenSource are not equal.
     */
    class NotificationsPreferences(val screenSource: NotificationPreferenceScreenSource) : IntentKey() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(screenSource.name)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotificationsPreferences> =
                object : Parcelable.Creator<NotificationsPreferences> {
                    // The enum is stored by its constant name. Renaming a constant makes valueOf
                    // throw IllegalArgumentException for parcels written before the rename, and a
                    // null string throws a NullPointerException.
                    override fun createFromParcel(parcel: Parcel) = NotificationsPreferences(NotificationPreferenceScreenSource.valueOf(parcel.readString()!!))
                    override fun newArray(size: Int) = arrayOfNulls<NotificationsPreferences>(size)
                }
        }
    }

}
