package com.ralvorio.settings.closeaccount.repository

import android.os.Parcel
import android.os.Parcelable

/**
 * A wrapper class to make objects selectable.
 *
 * @param T Type of the [item] that will be made selectable.
 * @property item The generic item that will be made selectable.
 * @property isSelected If the item is selected or not.
 */
data class SelectableItem<T : Parcelable>(val item: T, val isSelected: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: item first, then isSelected as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableItem<*>> = object : Parcelable.Creator<SelectableItem<*>> {
            // The element type is not kept, so the result is typed as SelectableItem<Parcelable>.
            override fun createFromParcel(parcel: Parcel) = SelectableItem<Parcelable>(
                item = parcel.readParcelable<Parcelable>(SelectableItem::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SelectableItem<*>?>(size)
        }
    }
}
