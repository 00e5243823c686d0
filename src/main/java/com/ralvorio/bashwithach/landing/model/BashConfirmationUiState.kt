/*
 * Carries the strings, links and money amounts for a confirmation screen and copies them into and
 * out of an Android Parcel by hand. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. A Parcel stores no field names, so
 * the two lists must change together. Text goes through writeString and readString, while each
 * Cents amount goes through Java serialization.
 */
package com.ralvorio.bashwithach.landing.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class BashConfirmationUiState(
    val legalText: String,
    val eftAgreementLink: String,
    val title: String,
    val primaryCtaText: String,
    val description: String,
    val descriptionPlaceholder: String,
    val transferAmountPlusFees: Cents,
    val transferAmount: Cents,
    val tipAmount: Cents,
    val lsFee: Cents?,
    val tosUrl: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BashConfirmationUiState> {
        /**
         * Each readString is forced with !!, so a missing or null string throws
         * NullPointerException instead of producing a half-built state.
         */
        override fun createFromParcel(parcel: Parcel): BashConfirmationUiState {
            return BashConfirmationUiState(
                legalText = parcel.readString()!!,
                eftAgreementLink = parcel.readString()!!,
                title = parcel.readString()!!,
                primaryCtaText = parcel.readString()!!,
                description = parcel.readString()!!,
                descriptionPlaceholder = parcel.readString()!!,
                transferAmountPlusFees = parcel.readSerializable() as Cents,
                transferAmount = parcel.readSerializable() as Cents,
                tipAmount = parcel.readSerializable() as Cents,
                lsFee = parcel.readSerializable() as Cents?,
                tosUrl = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BashConfirmationUiState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(legalText)
        parcel.writeString(eftAgreementLink)
        parcel.writeString(title)
        parcel.writeString(primaryCtaText)
        parcel.writeString(description)
        parcel.writeString(descriptionPlaceholder)
        parcel.writeSerializable(transferAmountPlusFees)
        parcel.writeSerializable(transferAmount)
        parcel.writeSerializable(tipAmount)
        // lsFee may be null; writeSerializable records the null, and the reader's cast to Cents?
        // returns it as null.
        parcel.writeSerializable(lsFee)
        parcel.writeString(tosUrl)
    }
}
