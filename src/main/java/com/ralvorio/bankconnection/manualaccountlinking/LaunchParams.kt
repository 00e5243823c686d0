/*
 * Carries the launch settings for manual account linking across an Android Parcel, writing and
 * reading fields in one fixed order. writeToParcel and CREATOR.createFromParcel must stay in step:
 * product type name, then a 0/1 presence flag followed by the manual bank payload when 1, the same
 * for the linked account, then three booleans as ints. Nested objects are written by their own
 * writeToParcel and read back through their creators.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class LaunchParams(
    val productType: ProductType,
    val manualBankAccount: ManualBank? = null,
    val linkedAccount: LinkedAccount? = null,
    val autoSelectManual: Boolean = false,
    val paperCheckConnection: Boolean = false,
    val createNewManualOrLinkedAccount: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LaunchParams> {
        override fun createFromParcel(parcel: Parcel): LaunchParams {
            // Reads in the exact order writeToParcel writes. valueOf throws if the stored name
            // matches no ProductType constant, and !! throws if the string is null.
            return LaunchParams(
                productType = ProductType.valueOf(parcel.readString()!!),
                manualBankAccount = if (parcel.readInt() == 0) null else parcelableCreator<ManualBank>().createFromParcel(parcel),
                linkedAccount = if (parcel.readInt() == 0) null else LinkedAccount.CREATOR.createFromParcel(parcel),
                autoSelectManual = parcel.readInt() != 0,
                paperCheckConnection = parcel.readInt() != 0,
                createNewManualOrLinkedAccount = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LaunchParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productType.name)
        // A lone 0 flag stands for null, so the reader skips the nested creator. For example, a
        // missing manual bank writes just 0, and the reader then reads the linked account flag
        // next.
        if (manualBankAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manualBankAccount.writeToParcel(parcel, flags)
        }
        if (linkedAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkedAccount.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (autoSelectManual) 1 else 0)
        parcel.writeInt(if (paperCheckConnection) 1 else 0)
        parcel.writeInt(if (createNewManualOrLinkedAccount) 1 else 0)
    }
}
