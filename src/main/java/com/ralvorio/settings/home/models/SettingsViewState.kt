/*
 * Holds the settings home display state and makes it Parcelable by hand. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order: isLoading first as a presence
 * int and then its value, followed by the three strings.
 */
package com.ralvorio.settings.home.models

import android.os.Parcel
import android.os.Parcelable

data class SettingsViewState(
    val isLoading: Boolean? = null,
    val fullNameText: String = "",
    val formattedUserName: String = "",
    val versionLabelText: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsViewState> =
            object : Parcelable.Creator<SettingsViewState> {
                override fun createFromParcel(parcel: Parcel) = SettingsViewState(parcel)

                override fun newArray(size: Int) = arrayOfNulls<SettingsViewState>(size)
            }
    }

    /**
     * For example, ints 1 then 0 restore isLoading as false, while a leading 0 restores null and
     * reads no second int. The !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isLoading == null) {
            dest.writeInt(0)
        } else {
            // presence marker followed by the value
            dest.writeInt(1)
            dest.writeInt(if (isLoading) 1 else 0)
        }
        dest.writeString(fullNameText)
        dest.writeString(formattedUserName)
        dest.writeString(versionLabelText)
    }
}
