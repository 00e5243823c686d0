/*
 * Bundles a header, the repayment dates and a receive date into one Parcelable. writeToParcel
 * writes the header's fields, then a count and each RepaymentDate, then the receive date.
 * createFromParcel reads them back in exactly that order, because each nested creator takes its
 * own fields from the shared parcel.
 */
package com.ralvorio.manualrestore.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

internal data class RestoreAndRecoveriesDataState(
    val header: RestoreAndRecoveriesHeader,
    val repaymentDates: List<RepaymentDate>,
    val receiveDate: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestoreAndRecoveriesDataState> =
            object : Parcelable.Creator<RestoreAndRecoveriesDataState> {
                override fun createFromParcel(parcel: Parcel) = RestoreAndRecoveriesDataState(
                    header = RestoreAndRecoveriesHeader.CREATOR.createFromParcel(parcel),
                    repaymentDates = MutableList(parcel.readInt()) {
                        RepaymentDate.CREATOR.createFromParcel(parcel)
                    },
                    receiveDate = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<RestoreAndRecoveriesDataState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        header.writeToParcel(dest, flags)
        dest.writeInt(repaymentDates.size)
        repaymentDates.forEach { repaymentDate ->
            repaymentDate.writeToParcel(dest, flags)
        }
        dest.writeString(receiveDate)
    }
}
