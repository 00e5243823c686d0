/*
 * Banner action kinds that parcel themselves by constant name, so reading a parcel rebuilds the
 * same constant through valueOf rather than relying on ordinal position.
 */
package com.ralvorio.notificationcenter.prefs

import android.os.Parcel
import android.os.Parcelable

enum class NotificationPreferenceBannerActionType(): Parcelable {
    TURN_ALL_ON,
    ENABLE_PUSH_PERMISSION;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<NotificationPreferenceBannerActionType> {
            override fun createFromParcel(parcel: Parcel): NotificationPreferenceBannerActionType {
                // Throws if the string read is null or not a constant name, so whoever writes this
                // enum and whoever reads it must use the same set of names.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationPreferenceBannerActionType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
