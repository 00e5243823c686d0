/*
 * Wraps an optional transfer amount and parcels it as a single serialized value. The Parcel holds
 * only this field, so writeToParcel and createFromParcel each touch just one slot.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class DomainDepositAccountRepaymentDetails(
    val transferAmount: Cents? = null,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // A null amount is written as a null serializable, and the nullable cast in
        // createFromParcel returns it as null.
        dest.writeSerializable(transferAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DomainDepositAccountRepaymentDetails> {
        override fun createFromParcel(source: Parcel): DomainDepositAccountRepaymentDetails =
            DomainDepositAccountRepaymentDetails(
                transferAmount = source.readSerializable() as Cents?
            )

        override fun newArray(size: Int): Array<DomainDepositAccountRepaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
