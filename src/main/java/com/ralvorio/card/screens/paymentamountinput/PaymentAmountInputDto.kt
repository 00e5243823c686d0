/*
 * Carries two Cents balances and a card's last-four string between Android components by
 * flattening them into a Parcel. writeToParcel writes the fields in a fixed order and CREATOR
 * reads them back in that same order, so the two sides must be changed together.
 */
package com.ralvorio.card.screens.paymentamountinput

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class PaymentAmountInputDto(
        val securedAccountBalance: Cents,
        val cardBalance: Cents,
        val lastFour: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Cents is sent through Java serialization, so it must stay Serializable for this
            // write to compile.
            writeSerializable(securedAccountBalance)
            writeSerializable(cardBalance)
            writeString(lastFour)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAmountInputDto> = object :
                Parcelable.Creator<PaymentAmountInputDto> {
            // The casts rely on the parcel positions matching the write order.
            override fun createFromParcel(source: Parcel): PaymentAmountInputDto =
                    PaymentAmountInputDto(
                            source.readSerializable() as Cents,
                            source.readSerializable() as Cents,
                            source.readString()!!
                    )

            override fun newArray(size: Int): Array<PaymentAmountInputDto?> = arrayOfNulls(size)
        }
    }
}
