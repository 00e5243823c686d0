/*
 * Bundles a payment amount, the destination card account and the transaction time so a
 * confirmation can pass through a Parcel. writeToParcel writes amount, account, then date, and
 * createFromParcel reads them in exactly that order.
 */
package com.ralvorio.card.screens.paymentconfirmation

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class PaymentConfirmationDto(
        val paymentAmount: Cents,
        val destinationCardAccount: String,
        val transactionDate: ZonedDateTime
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeSerializable(paymentAmount)
            writeString(destinationCardAccount)
            // ZonedDateTime is Serializable, so it is written whole rather than split into
            // separate fields.
            writeSerializable(transactionDate)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfirmationDto> = object :
                Parcelable.Creator<PaymentConfirmationDto> {
            // Each cast throws ClassCastException if a position holds another type, for example
            // when the read order drifts from the write order.
            override fun createFromParcel(source: Parcel): PaymentConfirmationDto =
                    PaymentConfirmationDto(
                            source.readSerializable() as Cents,
                            source.readString()!!,
                            source.readSerializable() as ZonedDateTime
                    )

            override fun newArray(size: Int): Array<PaymentConfirmationDto?> = arrayOfNulls(size)
        }
    }
}
