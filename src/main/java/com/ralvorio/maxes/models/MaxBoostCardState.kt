/*
 * Holds whether a max boost card shows and its styled amount, writing both to a Parcel that
 * CREATOR turns back into this state.
 */
package com.ralvorio.maxes.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText

data class MaxBoostCardState(
    val visible: Boolean = true,
    val amount: IStyleableText = IStyleableText.EMPTY
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MaxBoostCardState> {

        /**
         * Reads visible as a nonzero int, then amount, matching writeToParcel's order; the !!
         * throws if amount comes back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MaxBoostCardState(
                parcel.readInt() != 0,
                parcel.readParcelable(MaxBoostCardState::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<MaxBoostCardState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeParcelable(amount, flags)
    }
}
