/*
 * Holds everything the custom tip sheet shows and copies it through a Parcel. This covers the
 * texts, the message and input states, the gratitude message, the button and hint flags, and the
 * entered and default tip amounts. writeToParcel and createFromParcel walk all eleven fields in
 * one fixed order, so adding or moving a field means changing both methods.
 */
package com.ralvorio.cashout.customtip.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class CustomTipSheetState(
        val title: String,
        val subheader: String,
        val ctaText: String,
        val messageState: GratitudeMessageState,
        val textInputState: TextInputState,
        val gratitudeMessage: String,
        val buttonEnabled: Boolean,
        val tipAmount: Cents?,
        val defaultTipAmount: Cents,
        val isValidInput: Boolean,
        val showHint: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(subheader)
            writeString(ctaText)
            // writeParcelable records each state's class, so the reader must pass a class loader
            // that can find the sealed subclasses.
            writeParcelable(messageState, flags)
            writeParcelable(textInputState, flags)
            writeString(gratitudeMessage)
            writeInt(if (buttonEnabled) 1 else 0)
            // tipAmount may be null. writeSerializable accepts that, and the reader casts back to
            // Cents? so an empty entry survives the round trip.
            writeSerializable(tipAmount)
            writeSerializable(defaultTipAmount)
            writeInt(if (isValidInput) 1 else 0)
            writeInt(if (showHint) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomTipSheetState> = object : Parcelable.Creator<CustomTipSheetState> {
            override fun createFromParcel(parcel: Parcel): CustomTipSheetState = with(parcel) {
                // Every string and parcelable is forced non-null with !!. A parcel lacking one of
                // them therefore throws instead of building a partial state.
                CustomTipSheetState(
                        title = readString()!!,
                        subheader = readString()!!,
                        ctaText = readString()!!,
                        messageState = readParcelable<GratitudeMessageState>(CustomTipSheetState::class.java.classLoader)!!,
                        textInputState = readParcelable<TextInputState>(CustomTipSheetState::class.java.classLoader)!!,
                        gratitudeMessage = readString()!!,
                        buttonEnabled = readInt() != 0,
                        tipAmount = readSerializable() as Cents?,
                        defaultTipAmount = readSerializable() as Cents,
                        isValidInput = readInt() != 0,
                        showHint = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CustomTipSheetState?> = arrayOfNulls(size)
        }
    }
}
