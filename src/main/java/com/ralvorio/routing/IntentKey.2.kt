package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

/**
 * This class contains an intent for all the possible intents you can create along with their
 * metadata
 */
sealed class IntentKey : Parcelable {
    object AwaitingPaycheckFaq : IntentKey() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a placeholder int 1 that createFromParcel reads and discards; the two sides must
         * change together or later reads will be misaligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AwaitingPaycheckFaq> = object : Parcelable.Creator<AwaitingPaycheckFaq> {
            override fun createFromParcel(parcel: Parcel): AwaitingPaycheckFaq {
                // Consumes the placeholder int written by writeToParcel so the parcel position
                // stays aligned, then returns the singleton instead of a new instance, which keeps
                // identity checks working.
                parcel.readInt()
                return AwaitingPaycheckFaq
            }

            override fun newArray(size: Int): Array<AwaitingPaycheckFaq?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AppUpdate(val appUpdateType: AppUpdateType) : IntentKey() {
        enum class AppUpdateType {
            AppSoftUpdate, AppForceUpdate, OsSoftUpdate, OsForceUpdate
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that Android's Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<AppUpdate> {
            override fun createFromParcel(parcel: Parcel): AppUpdate {
                // Enum is carried by name: renaming a constant changes what gets written, and
                // valueOf throws IllegalArgumentException on a name it does not know. A null
                // string fails at the non-null assertion.
                return AppUpdate(AppUpdateType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AppUpdate?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appUpdateType.name)
        }
    }

    data class AutoRefinance(val source: AutoRefinanceSource) : IntentKey() {
        companion object CREATOR : Parcelable.Creator<AutoRefinance> {
            override fun createFromParcel(parcel: Parcel): AutoRefinance {
                // writeParcelable records the concrete source class, so this needs a class loader
                // that can see the nested AutoRefinanceSource types. The non-null assertion holds
                // because source is non-null when written.
                return AutoRefinance(parcel.readParcelable(AutoRefinance::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<AutoRefinance?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every subtype supplies its own CREATOR because readParcelable looks it up on the
         * concrete class that was written.
         */
        sealed class AutoRefinanceSource : Parcelable {
            object DiscoveryHome : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryHome> = object : Parcelable.Creator<DiscoveryHome> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryHome {
                        parcel.readInt()
                        return DiscoveryHome
                    }

                    override fun newArray(size: Int): Array<DiscoveryHome?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object OLP : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<OLP> = object : Parcelable.Creator<OLP> {
                    override fun createFromParcel(parcel: Parcel): OLP {
                        parcel.readInt()
                        return OLP
                    }

                    override fun newArray(size: Int): Array<OLP?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object PostCashoutUpsell : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<PostCashoutUpsell> = object : Parcelable.Creator<PostCashoutUpsell> {
                    override fun createFromParcel(parcel: Parcel): PostCashoutUpsell {
                        parcel.readInt()
                        return PostCashoutUpsell
                    }

                    override fun newArray(size: Int): Array<PostCashoutUpsell?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object CreditMonitoringCrossSell : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<CreditMonitoringCrossSell> = object : Parcelable.Creator<CreditMonitoringCrossSell> {
                    override fun createFromParcel(parcel: Parcel): CreditMonitoringCrossSell {
                        parcel.readInt()
                        return CreditMonitoringCrossSell
                    }

                    override fun newArray(size: Int): Array<CreditMonitoringCrossSell?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object PromoCard : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<PromoCard> = object : Parcelable.Creator<PromoCard> {
                    override fun createFromParcel(parcel: Parcel): PromoCard {
                        parcel.readInt()
                        return PromoCard
                    }

                    override fun newArray(size: Int): Array<PromoCard?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class DeepLink(val deepLinkCampaign: String? = null) : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // writeString accepts null and readString returns it unchanged, so a DeepLink
                    // with no campaign round-trips as null.
                    dest.writeString(deepLinkCampaign)
                }

                companion object CREATOR : Parcelable.Creator<DeepLink> {
                    override fun createFromParcel(parcel: Parcel): DeepLink {
                        return DeepLink(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<DeepLink?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(source, flags)
        }
    }

    /**
     * Only ResetPassword is an Authentication. AccountRecovery is nested here but does not match
     * an `is Authentication` check or an exhaustive `when` over Authentication.
     */
    sealed class Authentication : IntentKey() {
        data class ResetPassword(
            val passwordReset: Boolean,
            val isPhoneLogin: Boolean
        ) : Authentication() {
            companion object CREATOR : Parcelable.Creator<ResetPassword> {
                override fun createFromParcel(parcel: Parcel): ResetPassword {
                    // Any nonzero int is read as true. Argument order must match the write order
                    // in writeToParcel.
                    return ResetPassword(parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ResetPassword?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Booleans are written as ints in a fixed order: passwordReset first, then
             * isPhoneLogin. createFromParcel reads them back in the same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (passwordReset) 1 else 0)
                dest.writeInt(if (isPhoneLogin) 1 else 0)
            }
        }

        // Nested under Authentication but extends IntentKey directly
        data class AccountRecovery(val jwt: String) : IntentKey() {
            companion object CREATOR : Parcelable.Creator<AccountRecovery> {
                override fun createFromParcel(parcel: Parcel): AccountRecovery {
                    // jwt is non-null, so a null read means the parcel was not written by this
                    // class, and the assertion throws.
                    return AccountRecovery(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AccountRecovery?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(jwt)
            }
        }
    }

    data class AutopayUpsell(val source: Source) : IntentKey() {
        /**
         * Constants are parcelled by name, so renaming one breaks reads of values written under
         * the old name.
         */
        enum class Source {
            CardActivation,
            CardPayment,
            PromoCard,
            StatementDueAlertCard,
            DeepLink
        }

        companion object CREATOR : Parcelable.Creator<AutopayUpsell> {
            override fun createFromParcel(parcel: Parcel): AutopayUpsell {
                return AutopayUpsell(Source.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AutopayUpsell?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the name rather than the ordinal, so reordering constants is safe but
            // renaming them is not.
            dest.writeString(source.name)
        }
    }
}
