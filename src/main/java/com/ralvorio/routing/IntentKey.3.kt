package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subtype writes its own fields, and its CREATOR reads them back in the same order. The
 * parcel carries no field names, so reordering a write, or adding one without the matching read,
 * shifts every later value.
 */
sealed class IntentKey : Parcelable {

    data class BalanceShieldV4(val hideValueProp: Boolean = false) : IntentKey() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
            dest.writeInt(if (hideValueProp) 1 else 0)
        }

        /**
         * The companion is named CREATOR so Kotlin emits a static field with the exact name the
         * platform looks up.
         */
        companion object CREATOR : Parcelable.Creator<BalanceShieldV4> {
            override fun createFromParcel(parcel: Parcel): BalanceShieldV4 {
                return BalanceShieldV4(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BalanceShieldV4?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class BankConnection : IntentKey() {

        class NewConnection(
            val skipExplainer: Boolean = false,
            val skipAccountSelection: Boolean = false,
            val skipDebitCard: Boolean = false,
            val isRalvoRioPayroll: Boolean = false,
            val isMultiBank: Boolean = false,
            val screenContext: ScreenContext? = null
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (skipExplainer) 1 else 0)
                dest.writeInt(if (skipAccountSelection) 1 else 0)
                dest.writeInt(if (skipDebitCard) 1 else 0)
                dest.writeInt(if (isRalvoRioPayroll) 1 else 0)
                dest.writeInt(if (isMultiBank) 1 else 0)
                // A 0/1 presence flag comes before the enum name, so a null context costs one int
                // and the reader knows whether a string follows.
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
            }

            companion object CREATOR : Parcelable.Creator<NewConnection> {
                override fun createFromParcel(parcel: Parcel): NewConnection {
                    // Reads mirror writeToParcel exactly: five flags, then the presence int, then
                    // the name only when that int is non-zero. valueOf throws
                    // IllegalArgumentException if the stored name matches no ScreenContext
                    // constant.
                    return NewConnection(
                        skipExplainer = parcel.readInt() != 0,
                        skipAccountSelection = parcel.readInt() != 0,
                        skipDebitCard = parcel.readInt() != 0,
                        isRalvoRioPayroll = parcel.readInt() != 0,
                        isMultiBank = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<NewConnection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class UpdateConnection(
            val connectionId: String? = null,
            val skipDebitCard: Boolean = false,
            val screenContext: ScreenContext? = null
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString accepts null and readString returns it as null, so the optional id
                // needs no separate presence flag.
                dest.writeString(connectionId)
                dest.writeInt(if (skipDebitCard) 1 else 0)
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
            }

            companion object CREATOR : Parcelable.Creator<UpdateConnection> {
                override fun createFromParcel(parcel: Parcel): UpdateConnection {
                    return UpdateConnection(
                        connectionId = parcel.readString(),
                        skipDebitCard = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<UpdateConnection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class ChangeConnection(
            val skipDebitCard: Boolean = false,
            val screenContext: ScreenContext? = null
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (skipDebitCard) 1 else 0)
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
            }

            companion object CREATOR : Parcelable.Creator<ChangeConnection> {
                override fun createFromParcel(parcel: Parcel): ChangeConnection {
                    return ChangeConnection(
                        skipDebitCard = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<ChangeConnection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class SelectAccount(
            val connectionId: String? = null,
            val skipDebitCard: Boolean = false,
            val screenContext: ScreenContext? = null
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(connectionId)
                dest.writeInt(if (skipDebitCard) 1 else 0)
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
            }

            companion object CREATOR : Parcelable.Creator<SelectAccount> {
                override fun createFromParcel(parcel: Parcel): SelectAccount {
                    return SelectAccount(
                        connectionId = parcel.readString(),
                        skipDebitCard = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SelectAccount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Constants travel by name, not ordinal. Renaming one makes parcels already written with
         * the old name fail in valueOf, while reordering has no effect.
         */
        enum class ScreenContext {
            Registration,
            Settings,
            Other
        }
    }

    object BankedEWAOnboarding : IntentKey() {
        @JvmField
        val CREATOR: Parcelable.Creator<BankedEWAOnboarding> = object : Parcelable.Creator<BankedEWAOnboarding> {
            override fun createFromParcel(parcel: Parcel): BankedEWAOnboarding {
                // Consumes the marker int written by writeToParcel and returns the single
                // instance, so unparcelling never creates a second copy.
                parcel.readInt()
                return BankedEWAOnboarding
            }

            override fun newArray(size: Int): Array<BankedEWAOnboarding?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton has no state, but one marker int is written for the CREATOR to
            // consume, so this write and that readInt must stay paired.
            dest.writeInt(1)
        }
    }

    object BankTransactionsUpload : IntentKey() {

        @JvmField
        val CREATOR: Parcelable.Creator<BankTransactionsUpload> =
            object : Parcelable.Creator<BankTransactionsUpload> {
                override fun createFromParcel(parcel: Parcel): BankTransactionsUpload {
                    parcel.readInt()
                    return BankTransactionsUpload
                }

                override fun newArray(size: Int): Array<BankTransactionsUpload?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same marker pairing as BankedEWAOnboarding, so keep this write and the readInt in
            // the CREATOR together.
            dest.writeInt(1)
        }
    }

}
