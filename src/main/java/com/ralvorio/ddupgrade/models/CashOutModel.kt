/*
 * Holds one cash-out's date, amount and tip, and makes it Parcelable. writeToParcel flattens the
 * three values in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 */
package com.ralvorio.ddupgrade.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class CashOutModel(val date: Long,
                        val amount: Cents,
                        val tip: Cents) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
            dest: Parcel,
            flags: Int
    ) {
        // The order long, serializable, serializable must match createFromParcel.
        // DirectDepositTransactionModel writes each cash-out through this method, so changing the
        // order also changes that parcel's layout.
        dest.writeLong(date)
        dest.writeSerializable(amount)
        dest.writeSerializable(tip)
    }

    /**
     * Compares the same three fields a data class compares by default, so it stays consistent with
     * the generated hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CashOutModel) return false

        if (date != other.date) return false
        if (amount != other.amount) return false
        if (tip != other.tip) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<CashOutModel> {
        override fun createFromParcel(parcel: Parcel): CashOutModel {
            return CashOutModel(parcel.readLong(),
                                parcel.readSerializable() as Cents,
                                parcel.readSerializable() as Cents)
        }

        override fun newArray(size: Int): Array<CashOutModel?> {
            return arrayOfNulls(size)
        }
    }
}
