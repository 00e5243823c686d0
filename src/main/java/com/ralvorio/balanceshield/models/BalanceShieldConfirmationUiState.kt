/*
 * Holds the legal text, labels and transfer amounts for the balance shield confirmation UI, and
 * implements Parcelable by hand so Android can write the state into a Parcel and rebuild it later.
 * writeToParcel and the CREATOR's createFromParcel must process the fields in the same order.
 */
package com.ralvorio.balanceshield.models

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
    val lsFee: String?,
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence, so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(legalText)
        writeString(eftAgreementLink)
        writeString(title)
        writeString(primaryCtaText)
        writeString(description)
        writeSerializable(transferAmountPlusFees)
        writeString(transferAmount)
        writeString(lsFee)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BalanceShieldConfirmationUiState> {
        override fun createFromParcel(parcel: Parcel): BalanceShieldConfirmationUiState {
            // Only lsFee may come back null; the other strings are forced non-null with !!, which
            // throws if a null was written for them.
            return BalanceShieldConfirmationUiState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Cents,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BalanceShieldConfirmationUiState?> {
            return arrayOfNulls(size)
        }
    }
}
