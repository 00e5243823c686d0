/*
 * Request holding an amount and an optional agreement version, sent across Android Parcels;
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.ralvorio.data.card.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class PaycheckRoutingSettingsRequest(
    val amountCents: Cents,
    val agreementVersion: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amountCents)
        // A 0/1 marker comes before the version to encode null, since a Parcel int cannot be null;
        // for example, version 3 writes 1 and then 3.
        if (agreementVersion == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(agreementVersion)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PaycheckRoutingSettingsRequest> {
        override fun createFromParcel(parcel: Parcel): PaycheckRoutingSettingsRequest {
            val amount = parcel.readSerializable() as Cents
            // The marker is read first, and only a nonzero marker leads to the second readInt.
            val agreementVersion = if (parcel.readInt() == 0) null else parcel.readInt()

            return PaycheckRoutingSettingsRequest(
                amount,
                agreementVersion,
            )
        }

        override fun newArray(size: Int): Array<PaycheckRoutingSettingsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
