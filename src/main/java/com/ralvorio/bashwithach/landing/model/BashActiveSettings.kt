/*
 * Holds the active transfer settings (amounts, optional fee, alert flag and threshold, transfer
 * option) and flattens them to a Parcel and back. The secondary constructor, reached through
 * CREATOR, reads values in the order writeToParcel writes them, so both must change together.
 */
package com.ralvorio.bashwithach.landing.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class BashActiveSettings(
    val transferAmountPlusFees: Cents,
    val transferAmount: Cents,
    val tipAmount: Cents,
    val lsFee: Cents?,
    val alertsEnabled: Boolean,
    val balanceAlertThresholdInCents: Int,
    val transferOption: BashTransferOption
) : Parcelable {

   constructor(parcel: Parcel) : this(
       parcel.readSerializable() as Cents,
       parcel.readSerializable() as Cents,
       parcel.readSerializable() as Cents,
       parcel.readSerializable() as Cents?,
       parcel.readInt() != 0,
       parcel.readInt(),
       parcelableCreator<BashTransferOption>().createFromParcel(parcel)
   )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(transferAmountPlusFees)
            writeSerializable(transferAmount)
            writeSerializable(tipAmount)
            writeSerializable(lsFee)
            writeInt(if (alertsEnabled) 1 else 0)
            writeInt(balanceAlertThresholdInCents)
            transferOption.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BashActiveSettings> {
        override fun createFromParcel(parcel: Parcel): BashActiveSettings {
            return BashActiveSettings(parcel)
        }

        override fun newArray(size: Int): Array<BashActiveSettings?> {
            return arrayOfNulls(size)
        }
    }
}
