/*
 * Carries a payment's amount, destination card account and date between screens as a Parcelable.
 * writeToParcel writes the three fields, and the Parcel constructor reads them back in the same
 * order; CREATOR calls that constructor when the object is rebuilt.
 */
package com.ralvorio.card.screens.paymentsummary

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * DTO to pass data from calling fragment to payment summary
 */
data class PaymentSummaryDto(
    val paymentAmount: Cents,
    val destinationCardAccount: String,
    val paymentDate: ZonedDateTime,
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel exactly, and a null account string throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        (parcel.readSerializable() as Cents),
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(paymentAmount)
        parcel.writeString(destinationCardAccount)
        parcel.writeSerializable(paymentDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSummaryDto> {
        override fun createFromParcel(parcel: Parcel): PaymentSummaryDto {
            return PaymentSummaryDto(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSummaryDto?> {
            return arrayOfNulls(size)
        }
    }
}
