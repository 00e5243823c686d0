/*
 * Holds enrollment form data in a mutable data class that can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order and
 * types, and CREATOR rebuilds instances through that constructor.
 */
package com.landemex.earninexpress.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.design.models.MailingAddress

data class RalvorioExpressEnrollmentDetails(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var homeAddressLine1: MailingAddress? = null,
    var homeAddressLine2: String = "",
    var dob: String? = null,
    var ssn: String? = null,
    var isEmailVerified: Boolean = false,
    var isPhoneVerified: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the two booleans come back from ints,
     * with any nonzero value read as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(RalvorioExpressEnrollmentDetails::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeParcelable(homeAddressLine1, flags)
        parcel.writeString(homeAddressLine2)
        parcel.writeString(dob)
        parcel.writeString(ssn)
        parcel.writeInt(if (isEmailVerified) 1 else 0)
        parcel.writeInt(if (isPhoneVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion is exposed as the static field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<RalvorioExpressEnrollmentDetails> {
        override fun createFromParcel(parcel: Parcel): RalvorioExpressEnrollmentDetails {
            return RalvorioExpressEnrollmentDetails(parcel)
        }

        override fun newArray(size: Int): Array<RalvorioExpressEnrollmentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
