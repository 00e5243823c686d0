/*
 * Lists the tracked personal loan buttons, each with the label sent to analytics. Each one is
 * parcelled by its constant name.
 */
package com.ralvorio.personalloan.analytics

import android.os.Parcel
import android.os.Parcelable

enum class PersonalLoanButtonContext(val analyticsName: String) : Parcelable {
    CONTINUE("Continue"),
    CLOSE("Close"),
    TERMS("Terms"),
    POLICY("Policy"),
    VIEW_DISCLOSURES("View disclosure");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name rather than analyticsName, because createFromParcel rebuilds the value with
        // valueOf, which matches only constant names.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PersonalLoanButtonContext> {
        /**
         * Throws if the parcel holds null or a string that is not a constant name.
         */
        override fun createFromParcel(parcel: Parcel) =
            PersonalLoanButtonContext.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PersonalLoanButtonContext?> {
            return arrayOfNulls(size)
        }
    }
}
