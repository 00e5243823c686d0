/*
 * Holds one picked file's content URI, thumbnail URI, upload status and PDF flag, and writes and
 * reads them through a Parcel in one fixed order.
 */
package com.ralvorio.fileupload.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class File(
    val path: Uri,
    val thumb: Uri,
    val status: FileStatus,
    val isPdf: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here must match the reads in createFromParcel; the boolean is stored as
        // 1 or 0.
        parcel.writeParcelable(path, flags)
        parcel.writeParcelable(thumb, flags)
        parcel.writeParcelable(status, flags)
        parcel.writeInt(if (isPdf) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<File> {

        override fun createFromParcel(parcel: Parcel): File {
            return File(
                parcel.readParcelable(File::class.java.classLoader)!!,
                parcel.readParcelable(File::class.java.classLoader)!!,
                parcel.readParcelable(File::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }
}
