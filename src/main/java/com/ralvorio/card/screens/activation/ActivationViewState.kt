/*
 * Holds what the card activation screen shows, as visibility Ints and styled texts, and makes it
 * Parcelable. writeToParcel and CREATOR.createFromParcel share one fixed field order, so a field
 * added to the class has to be written and read at the same position in both.
 */
package com.ralvorio.card.screens.activation

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText

/**
 * Only errorText and dismissButtonVisibility have defaults, IStyleableText.EMPTY and 0; every
 * other field must be passed in.
 */
data class ActivationViewState(
    val progressBarVisibility: Int,
    val inputFieldVisibility: Int,
    val errorVisibility: Int,
    val title: IStyleableText,
    val subtitle: IStyleableText,
    val errorText: IStyleableText = IStyleableText.EMPTY,
    val verifiedIconVisibility: Int,
    val dismissButtonVisibility: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The writes follow the reads in createFromParcel exactly; swapping two of them would put
        // values into the wrong fields without any error.
        dest.writeInt(progressBarVisibility)
        dest.writeInt(inputFieldVisibility)
        dest.writeInt(errorVisibility)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subtitle, flags)
        dest.writeParcelable(errorText, flags)
        dest.writeInt(verifiedIconVisibility)
        dest.writeInt(dismissButtonVisibility)
    }

    companion object CREATOR : Parcelable.Creator<ActivationViewState> {
        override fun createFromParcel(parcel: Parcel): ActivationViewState {
            // The texts load with this class's class loader, and each !! throws if a text slot in
            // the parcel is null.
            return ActivationViewState(
                progressBarVisibility = parcel.readInt(),
                inputFieldVisibility = parcel.readInt(),
                errorVisibility = parcel.readInt(),
                title = parcel.readParcelable<IStyleableText>(ActivationViewState::class.java.classLoader)!!,
                subtitle = parcel.readParcelable<IStyleableText>(ActivationViewState::class.java.classLoader)!!,
                errorText = parcel.readParcelable<IStyleableText>(ActivationViewState::class.java.classLoader)!!,
                verifiedIconVisibility = parcel.readInt(),
                dismissButtonVisibility = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActivationViewState?> {
            return arrayOfNulls(size)
        }
    }

}
