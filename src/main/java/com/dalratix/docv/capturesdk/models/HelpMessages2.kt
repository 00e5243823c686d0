/*
 * Holds five passport-help strings and moves them across Android Parcels: writeToParcel writes the
 * fields in declaration order, and CREATOR reads them back in that same order.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class HelpMessages2(
    val title: String,
    val openPassport: String,
    val holdPhoneOverPassport: String,
    val focusCameraPassport: String,
    val keepSteady: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HelpMessages2> {
        /**
         * Reads must follow writeToParcel's order exactly, because Parcel strings carry no field
         * names. A null read becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): HelpMessages2 = HelpMessages2(
            title = parcel.readString() as? String ?: "",
            openPassport = parcel.readString() as? String ?: "",
            holdPhoneOverPassport = parcel.readString() as? String ?: "",
            focusCameraPassport = parcel.readString() as? String ?: "",
            keepSteady = parcel.readString() as? String ?: "",
        )
        override fun newArray(size: Int): Array<HelpMessages2?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The printed label leaves out the 2 suffix of the class name.
     */
    override fun toString(): String =
        "HelpMessages(title=$title, openPassport=$openPassport, " +
            "holdPhoneOverPassport=$holdPhoneOverPassport, focusCameraPassport=$focusCameraPassport, " +
            "keepSteady=$keepSteady)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(openPassport)
        out.writeString(holdPhoneOverPassport)
        out.writeString(focusCameraPassport)
        out.writeString(keepSteady)
    }

}
