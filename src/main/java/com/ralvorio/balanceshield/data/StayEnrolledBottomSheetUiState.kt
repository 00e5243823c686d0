/*
 * Holds the text and visibility of the stay-enrolled bottom sheet and copies them into and out of
 * a Parcel. The writer emits one int followed by seven strings. Creator reads them back in exactly
 * that order, so adding or moving a field means changing both methods together.
 */
package com.ralvorio.balanceshield.data

import android.os.Parcel
import android.os.Parcelable

public data class StayEnrolledBottomSheetUiState(
    val isVisible: Boolean,
    val title: String,
    val descriptionText: String,
    val textToBeBolded: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
    val footerText: String,
    val footerClickableText: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean call here, so the flag goes out as an int: true becomes 1 and
        // false becomes 0.
        out.writeInt(if (isVisible) 1 else 0)
        out.writeString(title)
        out.writeString(descriptionText)
        out.writeString(textToBeBolded)
        out.writeString(primaryCtaText)
        out.writeString(secondaryCtaText)
        out.writeString(footerText)
        out.writeString(footerClickableText)
    }

    public class Creator : Parcelable.Creator<StayEnrolledBottomSheetUiState> {
        override fun createFromParcel(parcel: Parcel): StayEnrolledBottomSheetUiState =
            StayEnrolledBottomSheetUiState(
                isVisible = parcel.readInt() != 0,
                title = parcel.readString()!!,
                descriptionText = parcel.readString()!!,
                textToBeBolded = parcel.readString()!!,
                primaryCtaText = parcel.readString()!!,
                secondaryCtaText = parcel.readString()!!,
                footerText = parcel.readString()!!,
                footerClickableText = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<StayEnrolledBottomSheetUiState?> =
            arrayOfNulls(size)
    }

    public companion object {
        /**
         * JvmField turns CREATOR into a static field, which is what Android's Parcelable lookup
         * requires.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<StayEnrolledBottomSheetUiState> = Creator()
    }
}
