package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

sealed class IntentKey() : Parcelable {

    sealed class Settings : IntentKey() {
        object CloseAccount : Settings() {
            override fun describeContents() = 0
            /**
             * The single int is a placeholder, and the Creator reads it back so that reads stay in
             * step with the write.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<CloseAccount> {
                override fun createFromParcel(parcel: Parcel): CloseAccount {
                    parcel.readInt()
                    // Returning the object itself keeps the singleton, so identity checks still
                    // hold after unparceling.
                    return CloseAccount
                }

                // Per the Creator contract, this returns an array of the requested size with every
                // slot null.
                override fun newArray(size: Int): Array<CloseAccount?> = arrayOfNulls(size)
            }
        }

        sealed class EditPersonalInfo : Settings() {
            data class Address(
                val addressLine1: String? = null,
                val addressLine2: String? = null,
                val city: String? = null,
                val state: String? = null,
                val zipCode: String? = null
            ) : EditPersonalInfo() {
                override fun describeContents() = 0
                /**
                 * The five strings must be read back in exactly this order, and a null field comes
                 * back as null.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(addressLine1)
                    dest.writeString(addressLine2)
                    dest.writeString(city)
                    dest.writeString(state)
                    dest.writeString(zipCode)
                }

                companion object {
                    @JvmField val CREATOR = object : Parcelable.Creator<Address> {
                        override fun createFromParcel(parcel: Parcel) = Address(
                            parcel.readString(), parcel.readString(),
                            parcel.readString(), parcel.readString(), parcel.readString()
                        )

                        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
                    }
                }
            }

            data class Phone(val phone: String?, val isPrimary: Boolean) : EditPersonalInfo() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(phone)
                    // The boolean is stored as 1 or 0, and the reader treats any nonzero value as
                    // true.
                    dest.writeInt(if (isPrimary) 1 else 0)
                }

                companion object {
                    @JvmField val CREATOR = object : Parcelable.Creator<Phone> {
                        override fun createFromParcel(parcel: Parcel) = Phone(parcel.readString(), parcel.readInt() != 0)
                        override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
                    }

                }
            }

            data class Email(val email: String?, val isPrimary: Boolean) : EditPersonalInfo() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(email)
                    dest.writeInt(if (isPrimary) 1 else 0)
                }

                companion object {
                    @JvmField val CREATOR = object : Parcelable.Creator<Email> {
                        override fun createFromParcel(parcel: Parcel) = Email(parcel.readString(), parcel.readInt() != 0)
                        override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * ManagePin sits inside Settings but extends IntentKey directly, so a `when` over Settings
         * does not include it.
         */
        data class ManagePin(
            val enrolmentMode: Mode? = null,
            val actionAfterVerification: Mode? = null
        ) : IntentKey() {
            override fun describeContents() = 0
            // Each mode is written as a presence flag, followed by its name when present.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A flag of 0 means null and no string follows, so the reader must check the flag
                // before reading a name.
                enrolmentMode?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
                actionAfterVerification?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
            }

            /**
             * Only the constant names reach the parcel, and the value strings are not read in this
             * file.
             */
            enum class Mode(private val value: String) {
                EnrollPin("enrollPin"),
                UnenrollPin("unenrollPin"),
                EnrollBiometric("enrollBiometric"),
                UnenrollBiometric("unenrollBiometric"),
                VerifyPin("verifyPin"),
                VerifyBiometric("verifyBiometric"),
            }

            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<ManagePin> {
                    override fun createFromParcel(parcel: Parcel) =
                        ManagePin(
                            if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!)
                        )

                    override fun newArray(size: Int): Array<ManagePin?> = arrayOfNulls(size)
                }
            }
        }

        object ManageSecurity : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<ManageSecurity> {
                override fun createFromParcel(parcel: Parcel): ManageSecurity {
                    parcel.readInt()
                    return ManageSecurity
                }

                override fun newArray(size: Int): Array<ManageSecurity?> = arrayOfNulls(size)
            }
        }

        object MyProfile : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<MyProfile> {
                override fun createFromParcel(parcel: Parcel): MyProfile {
                    parcel.readInt()
                    return MyProfile
                }

                override fun newArray(size: Int): Array<MyProfile?> = arrayOfNulls(size)
            }
        }

        object WorkAndEarningsInfo : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<WorkAndEarningsInfo> {
                override fun createFromParcel(parcel: Parcel): WorkAndEarningsInfo {
                    parcel.readInt()
                    return WorkAndEarningsInfo
                }

                override fun newArray(size: Int): Array<WorkAndEarningsInfo?> = arrayOfNulls(size)
            }
        }

        object WorkLocation : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<WorkLocation> {
                override fun createFromParcel(parcel: Parcel): WorkLocation {
                    parcel.readInt()
                    return WorkLocation
                }

                override fun newArray(size: Int): Array<WorkLocation?> = arrayOfNulls(size)
            }
        }
    }

    class Splash(
        val isNetworkSessionTimeout: Boolean,
        val isBackgroundSessionTimeout: Boolean
    ) : IntentKey() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The network flag comes first and the background flag second, the same order the
            // Creator passes them to the constructor.
            dest.writeInt(if (isNetworkSessionTimeout) 1 else 0)
            dest.writeInt(if (isBackgroundSessionTimeout) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Splash> {
                override fun createFromParcel(parcel: Parcel) = Splash(parcel.readInt() != 0, parcel.readInt() != 0)
                override fun newArray(size: Int): Array<Splash?> = arrayOfNulls(size)
            }
        }
    }
}
