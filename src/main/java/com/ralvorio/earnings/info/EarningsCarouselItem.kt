/*
 * Describes one carousel card as a viewType, drawable and string resource ids, and a WevStatus.
 * Defaults give a location icon and one placeholder string. Parcelable is implemented by hand: the
 * enum is written by name, then five ints, then the WevStatus.
 */
package com.ralvorio.earnings.info

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.earnings.R

data class EarningsCarouselItem(
    val viewType: EarningsCarouselAdapter.ViewType,
    val illustration: Int = R.drawable.ic_location,
    val tab: Int = R.string.earnings_carousel_default_text,
    val title: Int = R.string.earnings_carousel_default_text,
    val subTitle: Int = R.string.earnings_carousel_default_text,
    val buttonTitle: Int = R.string.earnings_carousel_default_text,
    val wevStatus: WevStatus = WevStatus.None
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. valueOf throws on an unknown name, and each
     * !! throws if the string or WevStatus comes back null.
     */
    constructor(parcel: Parcel) : this(
        EarningsCarouselAdapter.ViewType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<WevStatus>(EarningsCarouselItem::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps the value tied to the constant, not its
        // position.
        parcel.writeString(viewType.name)
        parcel.writeInt(illustration)
        parcel.writeInt(tab)
        parcel.writeInt(title)
        parcel.writeInt(subTitle)
        parcel.writeInt(buttonTitle)
        parcel.writeParcelable(wevStatus, flags)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling requires.
     */
    companion object CREATOR : Parcelable.Creator<EarningsCarouselItem> {
        override fun createFromParcel(parcel: Parcel): EarningsCarouselItem {
            return EarningsCarouselItem(parcel)
        }

        override fun newArray(size: Int): Array<EarningsCarouselItem?> {
            return arrayOfNulls(size)
        }
    }
}
