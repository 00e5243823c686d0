/*
 * Holds the text, illustration, benefit options and footer for the intercept screen, and makes
 * them Parcelable by hand. writeToParcel and the nested Creator must handle the fields in the same
 * order, so any added field needs matching changes in both.
 */
package com.ralvorio.cashout.abc.intercept

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.design_system.resources.ImageData

data class ABCInterceptUIState(
    val title: String,
    val description: String,
    val cta: String,
    val illustrationResource: Int,
    val options: List<Pair<ImageData, String>>,
    val addressCTA: String,
    val footer: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(cta)
        dest.writeInt(illustrationResource)
        // The count is written first so createFromParcel knows how many serialized pairs to read
        // back.
        dest.writeInt(options.size)
        options.forEach {
            dest.writeSerializable(it)
        }
        dest.writeString(addressCTA)
        dest.writeString(footer)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ABCInterceptUIState> {
        override fun createFromParcel(parcel: Parcel): ABCInterceptUIState {
            return ABCInterceptUIState(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                cta = parcel.readString()!!,
                illustrationResource = parcel.readInt(),
                options = List(parcel.readInt()) { _ ->
                    parcel.readSerializable() as Pair<ImageData, String>
                },
                addressCTA = parcel.readString()!!,
                footer = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ABCInterceptUIState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * reflection when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ABCInterceptUIState> = Creator()
    }
}
