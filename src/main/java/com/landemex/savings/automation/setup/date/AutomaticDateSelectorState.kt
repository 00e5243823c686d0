/*
 * Holds the dates offered for the first transfer and the index of the chosen one, and packs them
 * into a Parcel by hand. The parcel holds the date count, then each date as a Serializable, then
 * the skip count. createFromParcel reads back in exactly that order, so the two methods must
 * change together.
 */
package com.landemex.savings.automation.setup.date

import org.threeten.bp.LocalDate

data class AutomaticDateSelectorState(
  val dateOptions: List<LocalDate> = emptyList(),
  val firstTransferSkips: Int = 0
) : android.os.Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The count goes first so the reader knows how many dates follow; two dates give the int
        // 2, two serialized dates, then the skip int.
        parcel.writeInt(dateOptions.size)
        dateOptions.forEach { parcel.writeSerializable(it) }
        parcel.writeInt(firstTransferSkips)
    }

    companion object CREATOR : android.os.Parcelable.Creator<AutomaticDateSelectorState> {
        override fun createFromParcel(parcel: android.os.Parcel): AutomaticDateSelectorState {
            val size = parcel.readInt()
            val dateOptions = ArrayList<LocalDate>(size)
            for (i in 0 until size) {
                dateOptions.add(parcel.readSerializable() as LocalDate)
            }
            val firstTransferSkips = parcel.readInt()
            return AutomaticDateSelectorState(dateOptions, firstTransferSkips)
        }

        override fun newArray(size: Int): Array<AutomaticDateSelectorState?> {
            return arrayOfNulls(size)
        }
    }
}
