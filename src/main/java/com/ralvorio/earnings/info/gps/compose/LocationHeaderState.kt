/*
 * Holds the header's title, subtitle, status icon resource id, status text and visibility flag,
 * and lets them cross a Parcel. writeToParcel and CREATOR read and write the fields in one fixed
 * order.
 */
package com.ralvorio.earnings.info.gps.compose

import com.ralvorio.earnings.info.R
import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.getPlaceholder

data class LocationHeaderState(
    val title: IStyleableText = IStyleableText.getPlaceholder(),
    val subTitle: IStyleableText = IStyleableText.getPlaceholder(),
    val statusIconDrawable: Int = R.drawable.info_box_error,
    val statusText: IStyleableText = IStyleableText.getPlaceholder(),
    val isVisible: Boolean = false,
) : Parcelable {
    /**
     * This order is the wire format: createFromParcel reads by position, so moving or adding a
     * write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(subTitle, flags)
        parcel.writeInt(statusIconDrawable)
        parcel.writeParcelable(statusText, flags)
        // The flag is stored as 1 for true and 0 for false, and the reader maps any nonzero Int
        // back to true.
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationHeaderState> {
            override fun createFromParcel(parcel: Parcel): LocationHeaderState {
                // These positional arguments consume the parcel in write order, and each !! throws
                // if a null is read where a text value was written.
                return LocationHeaderState(
                    parcel.readParcelable<IStyleableText>(LocationHeaderState::class.java.classLoader)!!,
                    parcel.readParcelable<IStyleableText>(LocationHeaderState::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readParcelable<IStyleableText>(LocationHeaderState::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<LocationHeaderState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
