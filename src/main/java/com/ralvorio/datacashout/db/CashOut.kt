/*
 * Holds one cash-out record with its creation time, amounts and head count, and makes it
 * Parcelable by writing fields in writeToParcel and reading them back, in the same fixed order,
 * through the private constructor that CREATOR calls.
 */
package com.ralvorio.datacashout.db

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

import java.time.LocalDateTime

data class CashOut(
    val id: String,
    val createdAt: LocalDateTime?,
    val cashoutAmount: Cents,
    val tipAmount: Cents,
    val pifHeadCount: Int
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * shifts every later read; a null id fails here with a NullPointerException.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        `in`.readSerializable() as LocalDateTime?,
        `in`.readSerializable() as Cents,
        `in`.readSerializable() as Cents,
        `in`.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(cashoutAmount)
        dest.writeSerializable(tipAmount)
        dest.writeInt(pifHeadCount)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CashOut> = object : Parcelable.Creator<CashOut> {
            override fun createFromParcel(source: Parcel) = CashOut(source)
            override fun newArray(size: Int): Array<CashOut?> = arrayOfNulls(size)
        }
    }
}
