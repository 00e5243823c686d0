/*
 * Carries four capture-screen strings as a Parcelable. The Parcel constructor reads and
 * writeToParcel writes the fields in the same order, and CREATOR lets the platform rebuild
 * instances from a parcel.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

/**
 * NativeMessages class used for screen text messages
 */
data class NativeMessages3(
    val title: String,
    val holdPhoneFront: String,
    val ensureTopHead: String,
    val clickCapture: String
) : Parcelable {
    /**
     * Expects four non-null strings in declaration order, and a null entry makes the assertion
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(holdPhoneFront)
        parcel.writeString(ensureTopHead)
        parcel.writeString(clickCapture)
    }

    /**
     * Zero, because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NativeMessages(title=$title, holdPhoneFront=$holdPhoneFront, " +
            "ensureTopHead=$ensureTopHead, clickCapture=$clickCapture)"
    }

    companion object CREATOR : Parcelable.Creator<NativeMessages3> {
        override fun createFromParcel(parcel: Parcel): NativeMessages3 {
            return NativeMessages3(parcel)
        }

        override fun newArray(size: Int): Array<NativeMessages3?> {
            return arrayOfNulls(size)
        }
    }

}
