package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

// Parcelable keys that identify fragment destinations, with their nested sources and creators.
sealed class FragmentKey : Parcelable {

    /**
     * Stateless singleton key. It writes one placeholder int and reads it back, returning the same
     * instance, so identity and equality hold after a round trip.
     */
    data object PreviMobileDisclosures : FragmentKey() {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviMobileDisclosures> =
            object : Parcelable.Creator<PreviMobileDisclosures> {
                override fun createFromParcel(parcel: Parcel): PreviMobileDisclosures {
                    // The value is discarded, but it must be read to match writeToParcel. Skipping
                    // it would shift every later read from the same parcel by one int.
                    parcel.readInt()
                    return PreviMobileDisclosures
                }

                override fun newArray(size: Int): Array<PreviMobileDisclosures?> {
                    // Creator arrays start empty. The platform fills the slots afterward.
                    return arrayOfNulls(size)
                }
            }

        /**
         * Zero because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder payload. The value 1 has no meaning and is only read past.
            dest.writeInt(1)
        }
    }

    /**
     * The source is written as a nested Parcelable with its class name, so any QuickCashSource
     * subtype can be restored.
     */
    data class QuickCash(
        val source: QuickCashSource
    ) : FragmentKey() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(source, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuickCash> = object : Parcelable.Creator<QuickCash> {
                override fun createFromParcel(parcel: Parcel): QuickCash {
                    // The QuickCash class loader lets the nested subtype's class be found. The !!
                    // throws if null is read, and writeToParcel never writes null because source
                    // is non-null.
                    return QuickCash(parcel.readParcelable<QuickCashSource>(QuickCash::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<QuickCash?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each subtype needs its own CREATOR field, because readParcelable looks up the creator on
         * the concrete class that was written.
         */
        sealed class QuickCashSource : Parcelable {
            data object CreditMonitoringCrossSell : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<CreditMonitoringCrossSell> = object :
                    Parcelable.Creator<CreditMonitoringCrossSell> {
                    override fun createFromParcel(parcel: Parcel): CreditMonitoringCrossSell {
                        // Consumes the placeholder int written by writeToParcel, keeping later
                        // reads aligned.
                        parcel.readInt()
                        return CreditMonitoringCrossSell
                    }

                    override fun newArray(size: Int): Array<CreditMonitoringCrossSell?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            /**
             * The only subtype with data. A null campaign is written and read back as null, so its
             * absence survives the round trip.
             */
            data class DeepLink(
                val deepLinkCampaign: String? = null
            ) : QuickCashSource() {
                /**
                 * Must stay the only write, matching the single readString in createFromParcel.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(deepLinkCampaign)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DeepLink> = object :
                        Parcelable.Creator<DeepLink> {
                        override fun createFromParcel(parcel: Parcel): DeepLink {
                            return DeepLink(parcel.readString())
                        }

                        override fun newArray(size: Int): Array<DeepLink?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            data object DiscoveryPageV2 : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryPageV2> = object :
                    Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryPageV2 {
                        parcel.readInt()
                        return DiscoveryPageV2
                    }

                    override fun newArray(size: Int): Array<DiscoveryPageV2?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            data object OLP : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<OLP> = object :
                    Parcelable.Creator<OLP> {
                    override fun createFromParcel(parcel: Parcel): OLP {
                        parcel.readInt()
                        return OLP
                    }

                    override fun newArray(size: Int): Array<OLP?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            data object PromoCard : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<PromoCard> = object :
                    Parcelable.Creator<PromoCard> {
                    override fun createFromParcel(parcel: Parcel): PromoCard {
                        parcel.readInt()
                        return PromoCard
                    }

                    override fun newArray(size: Int): Array<PromoCard?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }
        }
    }

    sealed class RecurringBills : FragmentKey() {
        /**
         * Same placeholder-int scheme as the other singleton keys. Read and write must stay paired
         * if a field is ever added.
         */
        object DebugScreen : RecurringBills() {
            @JvmField
            val CREATOR: Parcelable.Creator<DebugScreen> = object :
                Parcelable.Creator<DebugScreen> {
                override fun createFromParcel(parcel: Parcel): DebugScreen {
                    parcel.readInt()
                    return DebugScreen
                }

                override fun newArray(size: Int): Array<DebugScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

    sealed class ProductDiscovery : FragmentKey() {
        /**
         * Same placeholder-int scheme. createFromParcel always returns this one instance.
         */
        object ExploreList : ProductDiscovery() {
            @JvmField
            val CREATOR: Parcelable.Creator<ExploreList> = object :
                Parcelable.Creator<ExploreList> {
                override fun createFromParcel(parcel: Parcel): ExploreList {
                    parcel.readInt()
                    return ExploreList
                }

                override fun newArray(size: Int): Array<ExploreList?> = arrayOfNulls(size)
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int = 0
        }

        companion object {
            const val TAG: String = "ProductExploreFragment"
        }
    }

    /**
     * The source is parceled through writeParcelable, so the class name of the concrete Source is
     * stored with it.
     */
    data class PersonalLoanLegal(val source: Source) : FragmentKey() {
        /**
         * Implementers must be Parcelable and provide a CREATOR, or readParcelable cannot rebuild
         * them.
         */
        sealed interface Source : Parcelable {
            data object DiscoveryPageV2 : Source {
                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryPageV2> = object :
                    Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryPageV2 {
                        parcel.readInt()
                        return DiscoveryPageV2
                    }

                    override fun newArray(size: Int): Array<DiscoveryPageV2?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // Placeholder read back and discarded by createFromParcel.
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(source, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PersonalLoanLegal> = object :
                Parcelable.Creator<PersonalLoanLegal> {
                override fun createFromParcel(parcel: Parcel): PersonalLoanLegal {
                    // Uses the PersonalLoanLegal class loader to resolve the nested Source class.
                    // The !! throws if null is read, which writeToParcel never writes.
                    return PersonalLoanLegal(parcel.readParcelable<Source>(PersonalLoanLegal::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<PersonalLoanLegal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
