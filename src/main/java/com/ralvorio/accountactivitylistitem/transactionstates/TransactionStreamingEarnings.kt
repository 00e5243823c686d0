/*
 * Holds a streaming-earnings transaction as a list item and lets it travel through an Android
 * Parcel, with two optional earnings DTOs. writeToParcel writes the plain fields first, then each
 * DTO as a 0/1 presence flag followed by the DTO's own fields inline. createFromParcel reads the
 * same sequence and reads each flag before deciding whether to call that DTO's CREATOR.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.accountactivitylistitem.models.PendingEarningsDto
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionStreamingEarnings(
    override val transactionId: String,
    override val type: TransactionItemType = TransactionItemType.STREAMING_EARNINGS,
    val amount: String,
    val title: String,
    val date: String,
    val categoryIconUrl: String,
    val details: DomainRalvorioAccountActivity,
    val streamingEarningsDto: StreamingEarningsDto?,
    val pendingEarningsDto: PendingEarningsDto? = null
) : Parcelable, TransactionItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(type.name)
        parcel.writeString(amount)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(categoryIconUrl)
        parcel.writeParcelable(details, flags)

        // The DTO is written inline with its own writeToParcel rather than writeParcelable, so
        // nothing else marks null; the flag does. For example, with a null streaming DTO and a
        // present pending DTO, the tail of the parcel is 0, then 1, then the pending fields.
        if (streamingEarningsDto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            streamingEarningsDto.writeToParcel(parcel, flags)
        }

        if (pendingEarningsDto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pendingEarningsDto.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionStreamingEarnings> {
        override fun createFromParcel(parcel: Parcel): TransactionStreamingEarnings {
            // Here title comes before date, unlike the returned item, so the positional reads must
            // keep this order.
            return TransactionStreamingEarnings(
                parcel.readString()!!,
                TransactionItemType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(TransactionStreamingEarnings::class.java.classLoader)!!,
                streamingEarningsDto = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This reads the DTO's fields from the current parcel position, mirroring the
                    // inline write with no class information.
                    StreamingEarningsDto.CREATOR.createFromParcel(
                        parcel
                    )
                },
                pendingEarningsDto = if (parcel.readInt() == 0) {
                    null
                } else {
                    PendingEarningsDto.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<TransactionStreamingEarnings?> {
            return arrayOfNulls(size)
        }
    }

}
