package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IntentKey : Parcelable {


    object AccountActivityNavigation : IntentKey() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityNavigation> =
            object : Parcelable.Creator<AccountActivityNavigation> {
                override fun createFromParcel(parcel: Parcel): AccountActivityNavigation {
                    // Reads back the int that writeToParcel writes so the parcel position stays
                    // aligned; change both together.
                    parcel.readInt()
                    // Returns the existing object instead of a new instance, so identity checks
                    // still hold after unparceling.
                    return AccountActivityNavigation
                }

                override fun newArray(size: Int) = arrayOfNulls<AccountActivityNavigation?>(size)
            }
    }

    @Parcelize
    data class AccountTransactions(val dto: Parcelable) : IntentKey()

    sealed class AcpRepaymentBankConnection : IntentKey() {

        @Parcelize
        data class Landing(val launchMode: LaunchMode = LaunchMode.DEFAULT) : AcpRepaymentBankConnection()

        enum class LaunchMode { DEFAULT }
    }
}
