package com.ralvorio.notificationcenter.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for a notification preference, parcelable so it can be passed between screens.
 */
data class NotificationPreferenceModel(
    val campaignName: String,
    val title: String,
    val desc: String,
    val emailToggleState: NotificationToggleState?,
    val pushToggleState: NotificationToggleState?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Write order is campaignName, title, desc, then the email flag and state, then the push
        // flag and state. createFromParcel must read in exactly this order, or every later field
        // is misread.
        with(dest) {
            writeString(campaignName)
            writeString(title)
            writeString(desc)
            // Each nullable toggle state is prefixed with a presence flag
            if (emailToggleState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes three ints, which NotificationToggleState.CREATOR reads back right after
                // the flag.
                emailToggleState.writeToParcel(this, flags)
            }
            if (pushToggleState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pushToggleState.writeToParcel(this, flags)
            }
        }
    }

    /**
     * An email can be toggled if toggling is allowed
     * ([NotificationToggleState.toggleAllowed]) and the user hasn't opted in already
     */
    val canToggleEmail: Boolean
        get() = emailToggleState?.toggleAllowed == true && !emailToggleState.optedIn

    /**
     * A push can be toggled if toggling is allowed
     * ([NotificationToggleState.toggleAllowed]) and the user hasn't opted in already
     */
    val canTogglePush: Boolean
        get() = pushToggleState?.toggleAllowed == true && !pushToggleState.optedIn

    /**
     * User is opted in for an email if toggling is allowed
     * ([NotificationToggleState.toggleAllowed]) and the user is opted in
     */
    val emailOptedIn: Boolean
        get() = emailToggleState?.toggleAllowed == true && emailToggleState.optedIn

    /**
     * User is opted in for a push if toggling is allowed
     * ([NotificationToggleState.toggleAllowed]) and the user is opted in
     */
    val pushOptedIn: Boolean
        get() = pushToggleState?.toggleAllowed == true && pushToggleState.optedIn

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPreferenceModel> = object :
            Parcelable.Creator<NotificationPreferenceModel> {
            // The !! reads hold because writeToParcel only writes non-null strings for these
            // fields. A flag of 0 means null, and any other value means a toggle state follows.
            override fun createFromParcel(parcel: Parcel) =
                NotificationPreferenceModel(
                    campaignName = parcel.readString()!!,
                    title = parcel.readString()!!,
                    desc = parcel.readString()!!,
                    emailToggleState = if (parcel.readInt() == 0) {
                        null
                    } else {
                        NotificationToggleState.CREATOR.createFromParcel(
                            parcel
                        )
                    },

                    pushToggleState = if (parcel.readInt() == 0) {
                        null
                    } else {
                        NotificationToggleState.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                )

            override fun newArray(size: Int) = arrayOfNulls<NotificationPreferenceModel>(size)
        }
    }
}
