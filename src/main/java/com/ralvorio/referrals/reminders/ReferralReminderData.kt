/*
 * Holds one referral reminder and makes it Parcelable by hand. writeToParcel and the Parcel
 * constructor must keep the same field order, storing enums by name and the nullable timestamp
 * behind a presence flag.
 */
package com.ralvorio.referrals.reminders

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.referrals.model.reminder.ReminderAnchor
import com.ralvorio.data.referrals.model.reminder.ReminderSource
import com.ralvorio.data.referrals.model.reminder.ReminderType

data class ReferralReminderData(
    val source: ReminderSource,
    val type: ReminderType,
    val viewAnchor: ReminderAnchor,
    val campaignName: String?,
    val unixTimeStamp: Long?,
) : Parcelable {
    /**
     * valueOf rebuilds each enum from its written name, so an unknown or missing name throws.
     */
    constructor(parcel: Parcel) : this(
        ReminderSource.valueOf(parcel.readString()!!),
        ReminderType.valueOf(parcel.readString()!!),
        ReminderAnchor.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source.name)
        parcel.writeString(type.name)
        parcel.writeString(viewAnchor.name)
        parcel.writeString(campaignName)
        // The constructor reads this flag first and reads a Long only after a 1, so 1 then 42
        // restores 42, while a lone 0 restores null.
        if (unixTimeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(unixTimeStamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralReminderData> {
        override fun createFromParcel(parcel: Parcel): ReferralReminderData {
            return ReferralReminderData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralReminderData?> {
            return arrayOfNulls(size)
        }
    }
}
