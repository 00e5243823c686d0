/*
 * Holds one table row: whether its underline shows, and its cells. It goes into a Parcel as an
 * underline flag, then a cell count, then each cell in CellItem's own parcel format.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Parcel
import android.os.Parcelable

class RowItem(
        val isUnderlineVisible: Boolean = false,
        val cells: List<CellItem> = emptyList(),
) : Parcelable {
    // Cells are stored as a count followed by each cell's fields, without per-item markers
    private constructor(parcelIn: Parcel) : this(
            parcelIn.readInt() != 0,
            List(parcelIn.readInt()) { CellItem.CREATOR.createFromParcel(parcelIn) },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; the constructor reads any non-zero int as true.
        dest.writeInt(if (isUnderlineVisible) 1 else 0)
        dest.writeInt(cells.size)
        cells.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RowItem> = object : Parcelable.Creator<RowItem> {
            override fun createFromParcel(parcel: Parcel): RowItem {
                return RowItem(parcel)
            }

            override fun newArray(size: Int): Array<RowItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
