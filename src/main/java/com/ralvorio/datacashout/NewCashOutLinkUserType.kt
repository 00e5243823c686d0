/*
 * Enum of three link user types, each carrying a display string. It implements Parcelable by hand
 * so it can travel in Android Parcels and Bundles.
 */
package com.ralvorio.datacashout

import android.os.Parcel
import android.os.Parcelable

/**
 * value holds the human-readable text. Parceling uses the constant name instead, so editing value
 * does not affect parceled data.
 */
enum class NewCashOutLinkUserType(val value: String) : Parcelable {
    NEW_USERS("new users"),
    EXISTING_CASHOUT_USERS("existing cashout users"),
    EXISTING_CASHOUT_AND_EARLY_PAY_USERS("existing cashout and early pay users");

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, for example "NEW_USERS", which createFromParcel resolves with
        // valueOf. Renaming a constant breaks reading parcels written under the old name.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<NewCashOutLinkUserType> {
        override fun createFromParcel(parcel: Parcel): NewCashOutLinkUserType {
            // A null string fails the !! with NullPointerException. An unknown name makes valueOf
            // throw IllegalArgumentException.
            return NewCashOutLinkUserType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NewCashOutLinkUserType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCashOutLinkUserType> = Creator()
    }
}
