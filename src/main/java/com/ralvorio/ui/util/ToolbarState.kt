/*
 * Holds toolbar settings (back button visibility, title and back icon resource) that can travel in
 * a Parcel, written and read by hand in one fixed field order.
 */
package com.ralvorio.ui.util

import com.ralvorio.ui.R
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class ToolbarState(
    val isBackVisible: Boolean,
    val title: String = "",
    @DrawableRes val backIcon: Int = R.drawable.ic_arrow_left_medium,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // createFromParcel reads these back as int flag, string, int, so changing the order on one
        // side only mismatches fields.
        dest.writeInt(if (isBackVisible) 1 else 0)
        dest.writeString(title)
        dest.writeInt(backIcon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ToolbarState> {
        override fun createFromParcel(parcel: Parcel): ToolbarState =
            ToolbarState(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<ToolbarState?> = arrayOfNulls(size)
    }
}
