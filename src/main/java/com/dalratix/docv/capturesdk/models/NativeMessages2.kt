/*
 * Carries five passport-capture instruction strings through Android Parcels. CREATOR rebuilds an
 * instance by reading strings in the same sequence that writeToParcel writes them.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class NativeMessages2(
    val title: String,
    val openPassport: String,
    val positionPhonePassport: String,
    val ensurePersonalInfo: String,
    val clickCapture: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NativeMessages2> {
        /**
         * Argument order follows the write order: title, openPassport, positionPhonePassport,
         * ensurePersonalInfo, clickCapture. Reordering either side shifts each value into the
         * wrong field. A null string reads back as empty.
         */
        override fun createFromParcel(parcel: Parcel): NativeMessages2 =NativeMessages2(
            title = parcel.readString() as? String ?: "",
            openPassport = parcel.readString() as? String ?: "",
            positionPhonePassport = parcel.readString() as? String ?: "",
            ensurePersonalInfo = parcel.readString() as? String ?: "",
            clickCapture = parcel.readString() as? String ?: "",
        )
        override fun newArray(size: Int): Array<NativeMessages2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints under the name NativeMessages rather than the class name.
     */
    override fun toString(): String =
        "NativeMessages(title=$title, openPassport=$openPassport, " +
            "positionPhonePassport=$positionPhonePassport, ensurePersonalInfo=$ensurePersonalInfo, " +
            "clickCapture=$clickCapture)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(openPassport)
        out.writeString(positionPhonePassport)
        out.writeString(ensurePersonalInfo)
        out.writeString(clickCapture)
    }
}
