/*
 * Holds a routing amount in Cents plus an optional agreement version, and writes both to an
 * Android Parcel and rebuilds them from it in the same order.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class PaycheckRoutingSettingsRequest(
    val amountCents: Cents,
    val agreementVersion: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amountCents)
        // A leading flag marks whether the optional version follows.
        if (agreementVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, version 3 is written as the ints 1 then 3, while null is written as a
            // lone 0.
            parcel.writeInt(agreementVersion)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaycheckRoutingSettingsRequest> {
        override fun createFromParcel(parcel: Parcel): PaycheckRoutingSettingsRequest {
            val amountCents = parcel.readSerializable() as Cents
            // Reads follow the write order exactly: amount, flag, then the version only when the
            // flag is non-zero.
            val agreementVersion = if (parcel.readInt() == 0) null else parcel.readInt()
            return PaycheckRoutingSettingsRequest(amountCents, agreementVersion)
        }

        override fun newArray(size: Int): Array<PaycheckRoutingSettingsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
