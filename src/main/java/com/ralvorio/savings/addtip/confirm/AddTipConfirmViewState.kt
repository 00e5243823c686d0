/*
 * Holds the text and amount the confirmation screen displays, and implements Parcelable by hand so
 * SavedStateHandle can store it. writeToParcel and createFromParcel must keep the same field
 * order: the amount as a Serializable, then five strings.
 */
package com.ralvorio.savings.addtip.confirm

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class AddTipConfirmViewState(
    val amount: Cents,
    val bankAccountName: String,
    val bankAccountNumber: String,
    val tipJarName: String,
    val initiateDate: String? = null,
    val completionDate: String? = null,
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Cents goes through Java serialization here and is cast back on read.
        dest.writeSerializable(amount)
        dest.writeString(bankAccountName)
        dest.writeString(bankAccountNumber)
        dest.writeString(tipJarName)
        dest.writeString(initiateDate)
        dest.writeString(completionDate)
    }

    class Creator : Parcelable.Creator<AddTipConfirmViewState> {
        override fun createFromParcel(parcel: Parcel) =
            AddTipConfirmViewState(
                parcel.readSerializable() as Cents,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<AddTipConfirmViewState?>(size)
    }

    companion object {
        /**
         * Android looks up a static CREATOR field, and JvmField exposes this property as one.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddTipConfirmViewState> = Creator()
    }
}
