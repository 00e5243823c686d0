/*
 * Holds what a payment-info display needs and lets it be saved and restored through a Parcel. That
 * is a button-enabled flag, two styled texts and a formatted balance string. Fields are written
 * and read in the same order, so reordering only one side breaks restoring.
 */
package com.ralvorio.card.screens.paymentamountinput

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.StyleableText

data class PaymentInfoViewState(
    val enableButton: Boolean,
    val infoText: StyleableText,
    val ralvorioCard: StyleableText,
    val cardBalance: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The flag is stored as an Int, 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (enableButton) 1 else 0)
            writeParcelable(infoText, flags)
            writeParcelable(ralvorioCard, flags)
            writeString(cardBalance)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfoViewState> = object :
                Parcelable.Creator<PaymentInfoViewState> {
            override fun createFromParcel(source: Parcel): PaymentInfoViewState =
                    PaymentInfoViewState(
                            source.readInt() != 0,
                            source.readParcelable(PaymentInfoViewState::class.java.classLoader)!!,
                            source.readParcelable(PaymentInfoViewState::class.java.classLoader)!!,
                            source.readString()!!
                    )

            override fun newArray(size: Int): Array<PaymentInfoViewState?> = arrayOfNulls(size)
        }
    }
}
