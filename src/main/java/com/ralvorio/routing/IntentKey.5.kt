package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

/**
 * Every subtype implements Parcelable by hand and exposes a static CREATOR, so a key can travel in
 * an Intent or Bundle and be rebuilt as the same subtype.
 */
sealed class IntentKey : Parcelable {




    // Object for AvailableBalance
    data object AvailableBalance : IntentKey() {
        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The placeholder int has no meaning. The matching createFromParcel reads exactly one
            // int back, so the two sides must change together or later fields in a shared parcel
            // will shift.
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<AvailableBalance> = object : Parcelable.Creator<AvailableBalance> {
            override fun createFromParcel(parcel: Parcel): AvailableBalance {
                // The singleton itself is returned, so an unparceled key is the same instance as
                // the original and compares equal to it.
                parcel.readInt() // Ignore the dummy value
                return AvailableBalance
            }
            override fun newArray(size: Int): Array<AvailableBalance?> = arrayOfNulls(size)
        }
    }

    // Object for OnboardingTransition
    data object OnboardingTransition : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<OnboardingTransition> = object : Parcelable.Creator<OnboardingTransition> {
            override fun createFromParcel(parcel: Parcel): OnboardingTransition {
                parcel.readInt() // Ignore the dummy value
                return OnboardingTransition
            }
            override fun newArray(size: Int): Array<OnboardingTransition?> = arrayOfNulls(size)
        }
    }

    // Object for TransactionContactSelection
    data object TransactionContactSelection : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<TransactionContactSelection> = object : Parcelable.Creator<TransactionContactSelection> {
            override fun createFromParcel(parcel: Parcel): TransactionContactSelection {
                parcel.readInt() // Ignore the dummy value
                return TransactionContactSelection
            }
            override fun newArray(size: Int): Array<TransactionContactSelection?> = arrayOfNulls(size)
        }
    }
    data object TransactionsSearch : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<TransactionsSearch> =
            object : Parcelable.Creator<TransactionsSearch> {
                override fun createFromParcel(parcel: Parcel): TransactionsSearch {
                    parcel.readInt()
                    return TransactionsSearch
                }

                override fun newArray(size: Int): Array<TransactionsSearch?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Wraps only a CashbackOfferSource. writeParcelable stores the concrete class name, so any
     * source subtype is rebuilt as itself.
     */
    data class CashbackOnboarding(
        val source: CashbackOffer.CashbackOfferSource,
    ) : IntentKey() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(source, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CashbackOnboarding> =
                object : Parcelable.Creator<CashbackOnboarding> {
                    override fun createFromParcel(parcel: Parcel): CashbackOnboarding {
                        // The !! throws if null was written. Since source is non-null, that only
                        // happens with a parcel written by something other than writeToParcel.
                        return CashbackOnboarding(
                            source = parcel.readParcelable(CashbackOnboarding::class.java.classLoader)!!,
                        )
                    }

                    override fun newArray(size: Int): Array<CashbackOnboarding?> =
                        arrayOfNulls(size)
                }
        }
    }

    data class CashbackOffer(
        val source: CashbackOfferSource,
        val flow: CashbackOfferFlow,
    ) : IntentKey() {
        /**
         * Flow and source are separate sealed hierarchies, each parceled through its own subtypes'
         * CREATORs.
         */
        sealed class CashbackOfferFlow : Parcelable {
        data object Earnings : CashbackOfferFlow() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<Earnings> =
                object : Parcelable.Creator<Earnings> {
                    override fun createFromParcel(parcel: Parcel): Earnings {
                        parcel.readInt() // Ignore the dummy value
                        return Earnings
                    }

                    override fun newArray(size: Int): Array<Earnings?> =
                        arrayOfNulls(size)
                }
        }

        data object CatalogPage : CashbackOfferFlow() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<CatalogPage> =
                object : Parcelable.Creator<CatalogPage> {
                    override fun createFromParcel(parcel: Parcel): CatalogPage {
                        parcel.readInt() // Ignore the dummy value
                        return CatalogPage
                    }

                    override fun newArray(size: Int): Array<CatalogPage?> =
                        arrayOfNulls(size)
                }
        }

        /**
         * The offer can be any Parcelable. Its class must be loadable through this class's class
         * loader when it is read back.
         */
        data class CashbackOfferDetails(
            val offer: Parcelable,
            val autoClaim: Boolean = false
        ) : CashbackOfferFlow() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The read side takes the offer first and the flag second, so this write order is
                // fixed.
                dest.writeParcelable(offer, flags)
                // A boolean is stored as 1 or 0. The reader treats any nonzero value as true.
                dest.writeInt(if (autoClaim) 1 else 0)
            }
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<CashbackOfferDetails> =
                    object : Parcelable.Creator<CashbackOfferDetails> {
                        override fun createFromParcel(parcel: Parcel): CashbackOfferDetails {
                            return CashbackOfferDetails(
                                offer = parcel.readParcelable(CashbackOfferDetails::class.java.classLoader)!!,
                                autoClaim = parcel.readInt() != 0
                            )
                        }

                        override fun newArray(size: Int): Array<CashbackOfferDetails?> =
                            arrayOfNulls(size)
                    }
            }
        }
        }
        sealed class CashbackOfferSource : Parcelable {

        data object SideHustleCard : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<SideHustleCard> =
                object : Parcelable.Creator<SideHustleCard> {
                    override fun createFromParcel(parcel: Parcel): SideHustleCard {
                        parcel.readInt() // Ignore the dummy value
                        return SideHustleCard
                    }

                    override fun newArray(size: Int): Array<SideHustleCard?> =
                        arrayOfNulls(size)
                }
        }

        data object PromoCard : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<PromoCard> =
                object : Parcelable.Creator<PromoCard> {
                    override fun createFromParcel(parcel: Parcel): PromoCard {
                        parcel.readInt() // Ignore the dummy value
                        return PromoCard
                    }

                    override fun newArray(size: Int): Array<PromoCard?> =
                        arrayOfNulls(size)
                }
        }

        data object DiscoveryPageV2 : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<DiscoveryPageV2> =
                object : Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryPageV2 {
                        parcel.readInt() // Ignore the dummy value
                        return DiscoveryPageV2
                    }

                    override fun newArray(size: Int): Array<DiscoveryPageV2?> =
                        arrayOfNulls(size)
                }
        }

        data object PostCashoutUpsell : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<PostCashoutUpsell> =
                object : Parcelable.Creator<PostCashoutUpsell> {
                    override fun createFromParcel(parcel: Parcel): PostCashoutUpsell {
                        parcel.readInt() // Ignore the dummy value
                        return PostCashoutUpsell
                    }

                    override fun newArray(size: Int): Array<PostCashoutUpsell?> =
                        arrayOfNulls(size)
                }
        }

        /**
         * A null campaign is valid. writeString and readString carry null through unchanged.
         */
        data class DeepLink(
            val deepLinkCampaign: String? = null
        ) : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(deepLinkCampaign)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<DeepLink> =
                    object : Parcelable.Creator<DeepLink> {
                        override fun createFromParcel(parcel: Parcel): DeepLink {
                            return DeepLink(deepLinkCampaign = parcel.readString())
                        }

                        override fun newArray(size: Int): Array<DeepLink?> =
                            arrayOfNulls(size)
                    }
            }
        }

        data object EntitlementsCard : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<EntitlementsCard> =
                object : Parcelable.Creator<EntitlementsCard> {
                    override fun createFromParcel(parcel: Parcel): EntitlementsCard {
                        parcel.readInt() // Ignore the dummy value
                        return EntitlementsCard
                    }

                    override fun newArray(size: Int): Array<EntitlementsCard?> =
                        arrayOfNulls(size)
                }
        }
        }


        override fun describeContents(): Int = 0

        /**
         * Source is written before flow, and createFromParcel reads them in that order. Swapping
         * either side would make each value be read back as the other.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(source, flags)
            dest.writeParcelable(flow, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CashbackOffer> =
                object : Parcelable.Creator<CashbackOffer> {
                    override fun createFromParcel(parcel: Parcel): CashbackOffer {
                        // Both fields go through readParcelable with this class's loader. The
                        // nested source and flow subtypes live in the same file, so that loader
                        // can resolve them.
                        return CashbackOffer(
                            source = parcel.readParcelable(CashbackOffer::class.java.classLoader)!!,
                            flow = parcel.readParcelable(CashbackOffer::class.java.classLoader)!!,
                        )
                    }

                    override fun newArray(size: Int): Array<CashbackOffer?> =
                        arrayOfNulls(size)
                }
        }
    }


    /**
     * A plain object rather than a data object, so it keeps the default toString. Equality is
     * still by identity, since only one instance exists.
     */
    object CashoutEnroll : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<CashoutEnroll> = object : Parcelable.Creator<CashoutEnroll> {
            override fun createFromParcel(parcel: Parcel): CashoutEnroll {
                parcel.readInt() // Ignore the dummy value
                return CashoutEnroll
            }
            override fun newArray(size: Int): Array<CashoutEnroll?> = arrayOfNulls(size)
        }
    }
}
