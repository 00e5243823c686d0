/*
 * Holds the text and amounts shown on a confirmation screen, with hand-written Parcelable support.
 * writeToParcel writes the eight fields in declaration order, and CREATOR reads them back in the
 * same order to rebuild the state.
 */
package com.ralvorio.data.balanceshield.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class BalanceShieldConfirmationUiState(
    val legalText: String,
    val eftAgreementLink: String,
    val title: String,
    val primaryCtaText: String,
    val description: String,
    val transferAmountPlusFees: Cents,
    val transferAmount: String,
    val lsFee: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(legalText)
        parcel.writeString(eftAgreementLink)
        parcel.writeString(title)
        parcel.writeString(primaryCtaText)
        parcel.writeString(description)
        // Cents goes through Java serialization rather than a primitive write, so it must be
        // Serializable and is cast back on read.
        parcel.writeSerializable(transferAmountPlusFees)
        parcel.writeString(transferAmount)
        // lsFee is the only nullable field; writeString accepts null and readString returns it
        // unchanged.
        parcel.writeString(lsFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceShieldConfirmationUiState> {
        override fun createFromParcel(parcel: Parcel): BalanceShieldConfirmationUiState {
            // Reads must mirror the write order exactly; seven strings are force-unwrapped since
            // only lsFee may be null.
            return BalanceShieldConfirmationUiState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Cents,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceShieldConfirmationUiState?> {
            return arrayOfNulls(size)
        }
    }
}
