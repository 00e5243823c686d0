/*
 * Models a file's upload state as pending, succeeded, or failed with an optional list of page
 * numbers, each case parcelable on its own. The two singletons write one placeholder int, and
 * their creators read it back and return the same instance, so identity survives parceling. Failed
 * writes its page list and is rebuilt as a new instance.
 */
package com.ralvorio.fileupload.data

import android.os.Parcel
import android.os.Parcelable

sealed class FileStatus : Parcelable {

    object Pending : FileStatus() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The 1 carries no data, but the matching readInt in createFromParcel must stay so
            // reads keep lining up with writes.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pending> {

            override fun createFromParcel(parcel: Parcel): Pending {
                parcel.readInt()
                return Pending
            }

            override fun newArray(size: Int): Array<Pending?> {
                return arrayOfNulls(size)
            }

        }

    }

    object Success : FileStatus() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Success> {

            override fun createFromParcel(parcel: Parcel): Success {
                parcel.readInt()
                return Success
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }

        }

    }

    class Failed(val pages: List<Int>?) : FileStatus() {

        override fun describeContents(): Int {
            return 0
        }

        // A presence flag comes first, then the page count and the pages.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val pages = pages
            // For example, null writes just 0, while [2, 5] writes 1, 2, 2, 5; an empty list
            // writes 1, 0, so it stays distinct from null.
            if (pages == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                val size = pages.size
                parcel.writeInt(size)
                for (item in pages) {
                    parcel.writeInt(item)
                }
            }
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Failed> {

                override fun createFromParcel(parcel: Parcel): Failed {
                    // Any nonzero flag counts as present, and the count read next sets how many
                    // page ints are consumed.
                    val has = parcel.readInt()
                    val pages = if (has == 0) null else {
                        val size = parcel.readInt()
                        val list = mutableListOf<Int>()
                        repeat(size) {
                            list.add(parcel.readInt())
                        }
                        list
                    }
                    return Failed(pages)
                }

                override fun newArray(size: Int): Array<Failed?> {
                    return arrayOfNulls(size)
                }

            }

        }

    }

}
