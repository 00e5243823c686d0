/*
 * Pairs an enrollment status with an optional account status and writes both to a Parcel as enum
 * names. The nullable field is preceded by a 0 or 1 presence flag, so the reader knows whether a
 * name follows. Writer and reader must keep this same sequence.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class CardProductStatus(
    val enrollmentStatus: ProductEnrollmentStatus,
    val cardAccountStatus: CardAccountStatus? = null,
) : Parcelable {

    enum class CardAccountStatus {
        New, Active,
        Disabled,
        Closed,
        ClosedAtCustomerRequest,
        ClosedFirstPartyFraud,
        ClosedThirdPartyFraud,
        ClosedDeceased,
        ClosedBankruptcy,
        ClosedChargedOff
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentStatus.name)
        parcel.writeInt(if (cardAccountStatus == null) 0 else 1)
        // Writes the name only when present, matching the flag just written.
        cardAccountStatus?.also { parcel.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardProductStatus> {
            // valueOf throws IllegalArgumentException when a name matches no constant, so renaming
            // or removing a constant breaks reading such names.
            override fun createFromParcel(parcel: Parcel) = CardProductStatus(
                ProductEnrollmentStatus.valueOf(parcel.readString()!!),
                parcel.run {
                    // A 0 flag yields null without reading a string. Any other value reads the
                    // following name.
                    if (readInt() == 0) null else CardAccountStatus.valueOf(readString()!!)
                }
            )

            override fun newArray(size: Int): Array<CardProductStatus?> = arrayOfNulls(size)
        }
    }
}
