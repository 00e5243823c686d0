/*
 * Carries a map card's title, address, coordinates, status icon resource id and visibility flag,
 * and converts them to and from a Parcel. By default the address is empty and the coordinates are
 * 0.0, 0.0. Because a Parcel is read in sequence without field names, writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.ralvorio.earnings.info.gps.compose

import com.ralvorio.earnings.info.R
import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.getPlaceholder
import com.google.android.gms.maps.model.LatLng

data class LocationMapState(
    val title: IStyleableText = IStyleableText.getPlaceholder(),
    val address: String = "",
    val latlng: LatLng = LatLng(0.0, 0.0),
    val statusIconDrawable: Int = R.drawable.info_box_error,
    val isVisible: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is title, address, LatLng, icon id, then flag, and createFromParcel reads
     * them back in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeString(address)
        dest.writeParcelable(latlng, flags)
        dest.writeInt(statusIconDrawable)
        // True is written as 1 and false as 0.
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationMapState> {
            override fun createFromParcel(parcel: Parcel): LocationMapState {
                // Each read takes the next value from the parcel, so these lines must stay in
                // writeToParcel's order.
                val title = parcel.readParcelable<IStyleableText>(LocationMapState::class.java.classLoader)!!
                // address is a non-null String in this class, so a parcel written by writeToParcel
                // holds a String here and the !! does not fail on it.
                val address = parcel.readString()!!
                // The LatLng is read as a Parcelable using this class's class loader, and !!
                // throws if the parcel held null at this position.
                val latlng = parcel.readParcelable<LatLng>(LocationMapState::class.java.classLoader)!!
                val statusIconDrawable = parcel.readInt()
                val isVisible = parcel.readInt() != 0
                return LocationMapState(
                    title,
                    address,
                    latlng,
                    statusIconDrawable,
                    isVisible
                )
            }

            override fun newArray(size: Int): Array<LocationMapState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
