/*
 * Holds whether a daily max card shows and its styled amount, and writes itself to a Parcel that
 * CREATOR reads back.
 */
package com.ralvorio.maxes.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText

data class DailyMaxCardState(
    val visible: Boolean = true,
    val amount: IStyleableText = IStyleableText.EMPTY
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DailyMaxCardState> {

        override fun createFromParcel(parcel: Parcel) =
            DailyMaxCardState(
                parcel.readInt() != 0,
                parcel.readParcelable(DailyMaxCardState::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<DailyMaxCardState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Writes visible as 1 or 0 before amount; createFromParcel reads in that same order, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeParcelable(amount, flags)
    }
}
