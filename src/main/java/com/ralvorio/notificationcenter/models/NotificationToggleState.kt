/*
 * Holds one channel's opt-in, toggle-allowed and permission flags and carries them through a
 * Parcel as three ints. writeToParcel and createFromParcel must keep the order optedIn,
 * toggleAllowed, hasPermission, or values land in the wrong fields.
 */
package com.ralvorio.notificationcenter.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for a notification toggle state.
 */
data class NotificationToggleState(
    val optedIn: Boolean,
    val toggleAllowed: Boolean,
    val hasPermission: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeInt(if (optedIn) 1 else 0)
            writeInt(if (toggleAllowed) 1 else 0)
            writeInt(if (hasPermission) 1 else 0)
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationToggleState> {
            // Reads positionally; any nonzero int becomes true, so a written 1 gives true and 0
            // gives false.
            override fun createFromParcel(parcel: Parcel) =
                NotificationToggleState(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )

            override fun newArray(size: Int) = arrayOfNulls<NotificationToggleState>(size)
        }
    }
}
