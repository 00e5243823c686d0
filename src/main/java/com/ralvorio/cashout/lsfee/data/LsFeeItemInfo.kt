/*
 * Holds a title, description, icon name and info-icon flag. Gson fills it from JSON through the
 * snake_case keys in @SerializedName, and Parcelable lets the same object pass between Android
 * components.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LsFeeItemInfo(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("icon_name") val iconName: String,
    @SerializedName("show_info_icon") val showInfoIcon: Boolean,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LsFeeItemInfo> {
        /**
         * Reads the three strings and then one int, mirroring writeToParcel. A null string throws
         * at !!.
         */
        override fun createFromParcel(parcel: Parcel): LsFeeItemInfo {
            return LsFeeItemInfo(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                iconName = parcel.readString()!!,
                showInfoIcon = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LsFeeItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(iconName)
            // The flag is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (showInfoIcon) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0
}
