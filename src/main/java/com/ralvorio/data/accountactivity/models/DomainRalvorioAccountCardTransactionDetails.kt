/*
 * Carries the details of one card transaction and flattens them into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must write and read the same fields in the same
 * order, because the parcel stores no field names.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

data class DomainRalvorioAccountCardTransactionDetails(
    val status: DomainCardTransactionStatus,
    val category: String,
    val postingDate: ZonedDateTime?,
    val disputeOpenDate: ZonedDateTime?,
    val merchantCity: String? = null,
    val recurringTransaction: Boolean,
    val declineReason: DeclineReason? = null
) : Parcelable {
    enum class DeclineReason {
        NONE,
        CARD_LOCKED,
        ACCOUNT_OVER_LIMIT,
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by name and read back with valueOf, which throws if the name matches
        // no constant.
        parcel.writeString(status.name)
        parcel.writeString(category)
        parcel.writeSerializable(postingDate)
        parcel.writeSerializable(disputeOpenDate)
        parcel.writeString(merchantCity)
        // Stored as an int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (recurringTransaction) 1 else 0)
        // A 0 or 1 flag comes before the name so that a null reason reads back as null; for
        // example, CARD_LOCKED writes 1 and then "CARD_LOCKED".
        if (declineReason == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(declineReason.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainRalvorioAccountCardTransactionDetails> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountCardTransactionDetails {
            return DomainRalvorioAccountCardTransactionDetails(
                DomainCardTransactionStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DeclineReason.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DomainRalvorioAccountCardTransactionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
