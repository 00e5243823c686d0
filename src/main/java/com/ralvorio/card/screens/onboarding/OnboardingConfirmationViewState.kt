/*
 * Holds the confirmation screen's address text and two flags, and makes them Parcelable by hand so
 * the state can be saved in a Bundle.
 */
package com.ralvorio.card.screens.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnboardingConfirmationViewState(
    val address: String?,
    val isValidAddress: Boolean,
    val isButtonEnabled: Boolean
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; booleans travel as ints, so any
     * nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(if (isValidAddress) 1 else 0)
        parcel.writeInt(if (isButtonEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnboardingConfirmationViewState> {
        override fun createFromParcel(p: Parcel): OnboardingConfirmationViewState =
            OnboardingConfirmationViewState(p)

        /**
         * Returns s null slots, as Parcelable.Creator expects for array creation.
         */
        override fun newArray(s: Int): Array<OnboardingConfirmationViewState?> = arrayOfNulls(s)
    }
}
