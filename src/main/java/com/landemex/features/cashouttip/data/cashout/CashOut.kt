/*
 * Holds one cash-out record (its id, creation time, cash-out and tip amounts in Cents, and a head
 * count) and sends it through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * five fields in the same order: id, createdAt, cashoutAmount, tipAmount, pifHeadCount.
 */
package com.landemex.features.cashouttip.data.cashout

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import org.threeten.bp.LocalDateTime

data class CashOut(
    val id: String,
    val createdAt: LocalDateTime,
    val cashoutAmount: Cents,
    val tipAmount: Cents,
    val pifHeadCount: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(createdAt)
        parcel.writeParcelable(cashoutAmount, flags)
        parcel.writeParcelable(tipAmount, flags)
        parcel.writeInt(pifHeadCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashOut> {
        override fun createFromParcel(parcel: Parcel): CashOut {
            // The !! calls throw a NullPointerException if the id or either amount comes back
            // null. createdAt is cast back from its Serializable form.
            return CashOut(
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readParcelable(CashOut::class.java.classLoader)!!,
                parcel.readParcelable(CashOut::class.java.classLoader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CashOut?> {
            return arrayOfNulls(size)
        }
    }
}
