/*
 * Parcelable holder for a title and a list of string pairs. writeToParcel writes the title, the
 * pair count, then each Pair as a Serializable, and CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.ralvorio.creditmonitoring.paymenthistory.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetail(
    val title: String,
    val details: List<Pair<String, String>>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count goes before the pairs so createFromParcel knows how many to read back.
        dest.writeInt(details.size)
        details.forEach { pair ->
            dest.writeSerializable(pair)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentDetail {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val details = MutableList(size) {
                parcel.readSerializable() as Pair<String, String>
            }
            return PaymentDetail(title, details)
        }

        override fun newArray(size: Int): Array<PaymentDetail?> = arrayOfNulls(size)
    }
}
