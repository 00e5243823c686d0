/*
 * Holds a latitude, a longitude and an integer zoom level, and parcels them as two doubles
 * followed by an int.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(val lat: Double, val lon: Double, val zoom: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coordinates> {
            // The constructor arguments are read in the order writeToParcel writes them: lat, lon,
            // then zoom.
            override fun createFromParcel(parcel: Parcel) = Coordinates(parcel.readDouble(), parcel.readDouble(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Coordinates?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeInt(zoom)
    }
}
