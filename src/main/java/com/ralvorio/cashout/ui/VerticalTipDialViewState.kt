/*
 * Holds the settings for a vertical tip dial and carries them through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. The
 * nullable increments value is written as a 0/1 flag, followed by the enum name only when the
 * value is present. The create helper fills in the dollar text from the maximum in cents and
 * leaves the other fields at their defaults.
 */
package com.ralvorio.cashout.ui

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.centsToDollarsText

data class VerticalTipDialViewState(
        val minAmountAllowedInCents: Int = 0,
        val maxAmountAllowedInCents: Int = 0,
        val suggestedAmountInCents: Int = 0,
        val incrementsToUse: AHVerticalTipDialView.Increments? = null,
        val centerInTicksMark: Boolean = false,
        val maxBounceSpeed: Double = 0.0,
        val vibeType: AHVerticalTipDialView.VibrationType = AHVerticalTipDialView.VibrationType.MAJOR_TIC_MARKS,
        val showBlueArc: Boolean = false,
        val maxAmountAllowedInDollarsText: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minAmountAllowedInCents)
        parcel.writeInt(maxAmountAllowedInCents)
        parcel.writeInt(suggestedAmountInCents)
        // A 0 flag marks null increments, and nothing more is written for this field. A 1 flag is
        // followed by the constant's name, which the reader passes to valueOf.
        if (incrementsToUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(incrementsToUse.name)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (centerInTicksMark) 1 else 0)
        parcel.writeDouble(maxBounceSpeed)
        // The reader calls valueOf on this name, which throws IllegalArgumentException if no
        // constant matches it.
        parcel.writeString(vibeType.name)
        parcel.writeInt(if (showBlueArc) 1 else 0)
        parcel.writeString(maxAmountAllowedInDollarsText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerticalTipDialViewState> {
            override fun createFromParcel(parcel: Parcel): VerticalTipDialViewState {
                val minAmountAllowedInCents = parcel.readInt()
                val maxAmountAllowedInCents = parcel.readInt()
                val suggestedAmountInCents = parcel.readInt()
                // These reads must mirror the writer's order exactly, since reading out of order
                // would shift every later value.
                val incrementsToUse: AHVerticalTipDialView.Increments? = if (parcel.readInt() == 0) null else AHVerticalTipDialView.Increments.valueOf(parcel.readString()!!)
                val centerInTicksMark = parcel.readInt() != 0
                val maxBounceSpeed = parcel.readDouble()
                val vibeType = AHVerticalTipDialView.VibrationType.valueOf(parcel.readString()!!)
                val showBlueArc = parcel.readInt() != 0
                val maxAmountAllowedInDollarsText = parcel.readString()!!
                return VerticalTipDialViewState(minAmountAllowedInCents, maxAmountAllowedInCents, suggestedAmountInCents, incrementsToUse, centerInTicksMark, maxBounceSpeed, vibeType, showBlueArc, maxAmountAllowedInDollarsText)
            }

            override fun newArray(size: Int): Array<VerticalTipDialViewState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Derives the dollar text from maxAmountAllowedInCents so the two values agree.
         * centerInTicksMark, maxBounceSpeed, vibeType and showBlueArc keep their defaults of
         * false, 0.0, MAJOR_TIC_MARKS and false.
         */
        fun create(minAmountAllowedInCents: Int,
                   maxAmountAllowedInCents: Int,
                   suggestedAmountInCents: Int,
                   incrementsToUse: AHVerticalTipDialView.Increments?): VerticalTipDialViewState = VerticalTipDialViewState(
                minAmountAllowedInCents = minAmountAllowedInCents,
                maxAmountAllowedInCents = maxAmountAllowedInCents,
                suggestedAmountInCents = suggestedAmountInCents,
                incrementsToUse = incrementsToUse,
                maxAmountAllowedInDollarsText = centsToDollarsText(maxAmountAllowedInCents, false)
        )
    }
}
