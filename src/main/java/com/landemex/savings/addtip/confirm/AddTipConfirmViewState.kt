/*
 * Data shown on the confirm screen, written to and read from a Parcel by hand so that
 * SavedStateHandle can store it.
 */
package com.landemex.savings.addtip.confirm

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class AddTipConfirmViewState(
    val amount: Cents,
    val bankAccountName: String,
    val bankAccountNumber: String,
    val tipJarName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the fields back in this same order; reordering only one side
        // would swap the three strings.
        parcel.writeSerializable(amount)
        parcel.writeString(bankAccountName)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(tipJarName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<AddTipConfirmViewState> {
        override fun createFromParcel(parcel: Parcel): AddTipConfirmViewState {
            return AddTipConfirmViewState(
                parcel.readSerializable() as Cents,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddTipConfirmViewState?> {
            return arrayOfNulls(size)
        }
    }
}
