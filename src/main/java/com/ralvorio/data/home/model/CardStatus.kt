/*
 * Carries enrollment status, optional account status, an optional activation flag and optional
 * terms, written to a Parcel in that field order. Each nullable field gets a presence int before
 * its data. The nullable Boolean uses two ints, so null, false and true stay distinct. Terms are
 * written by CardTerms.writeToParcel and read back through CardTerms.CREATOR.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class CardStatus(
    val enrollmentStatus: ProductEnrollmentStatus,
    val cardAccountStatus: CardProductStatus.CardAccountStatus? = null,
    val requiresActivation: Boolean?,
    val cardTerms: CardTerms? = null,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentStatus.name)
        parcel.writeInt(if (cardAccountStatus == null) 0 else 1)
        cardAccountStatus?.also { parcel.writeString(it.name) }
        // False writes 1 then 0, true writes 1 then 1, and null writes only 0.
        if (requiresActivation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requiresActivation) 1 else 0)
        }
        parcel.writeInt(if (cardTerms == null) 0 else 1)
        cardTerms?.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<CardStatus> {
            override fun createFromParcel(parcel: Parcel) = CardStatus(
                ProductEnrollmentStatus.valueOf(parcel.readString()!!),
                parcel.run {
                    if (readInt() == 0) null else CardProductStatus.CardAccountStatus.valueOf(readString()!!)
                },
                parcel.run {
                    // Reads the presence int first. Only when it is nonzero is a second int read,
                    // and that int maps to true when nonzero.
                    if (readInt() == 0) null else readInt() != 0
                },
                if (parcel.readInt() != 0) CardTerms.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<CardStatus?> = arrayOfNulls(size)
        }
    }
}
