/*
 * Holds one table cell's text plus text and background color resources, and passes it through a
 * Parcel. It writes color, text and background color in that order, and CREATOR reads them back in
 * that same order.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.ralvorio.ui.R
import com.ralvorio.ui.util.style.IStyleableText

class CellItem(
        @ColorRes val color: Int = R.color.ehWhite,
        val text: IStyleableText,
        @ColorRes val backgroundColor: Int = R.color.transparentColor,
) : Parcelable {
    /**
     * Reads must follow the write order exactly; a null text read here throws at the !! instead of
     * building a cell.
     */
    private constructor(parcelIn: Parcel) : this(
            parcelIn.readInt(),
            parcelIn.readParcelable<IStyleableText>(CellItem::class.java.classLoader)!!,
            parcelIn.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(color)
        dest.writeParcelable(text, flags)
        dest.writeInt(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CellItem> = object : Parcelable.Creator<CellItem> {
            override fun createFromParcel(parcel: Parcel): CellItem {
                return CellItem(parcel)
            }

            override fun newArray(size: Int): Array<CellItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
