/*
 * A three-value setting that travels in a Parcel as its constant name and is rebuilt with valueOf,
 * so the constant names are the parcel format.
 */
package com.ralvorio.datacashout.notipdefaults

import android.os.Parcel
import android.os.Parcelable

enum class NoTipDefaultsV2State : Parcelable {
    NO_TIP_DEFAULTS_V2,
    NO_TIP_DEFAULTS_V2_FOR_SELECTED_STATES,
    DISABLED;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NoTipDefaultsV2State> =
            object : Parcelable.Creator<NoTipDefaultsV2State> {
                // Throws if the string read is null or does not match a current constant.
                override fun createFromParcel(parcel: Parcel) =
                    NoTipDefaultsV2State.valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<NoTipDefaultsV2State>(size)
            }

    }
}
