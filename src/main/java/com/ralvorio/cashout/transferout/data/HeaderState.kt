/*
 * Holds the header of a transfer-out screen and lets Android pass it between components as a
 * Parcel. The header data is the progress bar's step count, the current step, the destination
 * text, and which summary rows are shown. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order. Adding or reordering a field therefore
 * means changing both methods together.
 */
package com.ralvorio.cashout.transferout.data

import android.os.Parcel
import android.os.Parcelable

data class HeaderState(
    val progressBarSteps: Int,
    val currentStep: Int,
    val transferOutDestination: String,
    val enterAmountRowVisible: Boolean = false,
    val transferOutSpeedRowVisible: Boolean = false,
    val enterTipAmountRowVisible: Boolean = false,
    val totalRowVisible: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progressBarSteps)
        dest.writeInt(currentStep)
        dest.writeString(transferOutDestination)
        dest.writeInt(if (enterAmountRowVisible) 1 else 0)
        dest.writeInt(if (transferOutSpeedRowVisible) 1 else 0)
        dest.writeInt(if (enterTipAmountRowVisible) 1 else 0)
        dest.writeInt(if (totalRowVisible) 1 else 0)
    }

    /**
     * True when at least one of the four row flags is set, and false only when all four are false.
     */
    fun isSummaryVisible(): Boolean {
        return enterAmountRowVisible || transferOutSpeedRowVisible || enterTipAmountRowVisible || totalRowVisible
    }

    companion object CREATOR : Parcelable.Creator<HeaderState> {
        override fun createFromParcel(parcel: Parcel): HeaderState {
            val progressBarSteps = parcel.readInt()
            val currentStep = parcel.readInt()
            // The field is non-null, so writeToParcel always writes a string here, and the !!
            // asserts that one was read back.
            val transferOutDestination: String = parcel.readString()!!
            // Any nonzero int reads as true, which matches the 1 or 0 written for each flag.
            val enterAmountRowVisible = parcel.readInt() != 0
            val transferOutSpeedRowVisible = parcel.readInt() != 0
            val enterTipAmountRowVisible = parcel.readInt() != 0
            val totalRowVisible = parcel.readInt() != 0

            return HeaderState(
                progressBarSteps,
                currentStep,
                transferOutDestination,
                enterAmountRowVisible,
                transferOutSpeedRowVisible,
                enterTipAmountRowVisible,
                totalRowVisible
            )
        }

        override fun newArray(size: Int): Array<HeaderState?> {
            return arrayOfNulls(size)
        }
    }
}
