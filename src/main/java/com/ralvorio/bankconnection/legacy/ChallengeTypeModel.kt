/*
 * Challenge input kinds that can be parcelled. The parcel holds the constant name, not value, so
 * renaming a constant stops older parcels from reading back.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Parcel
import android.os.Parcelable

enum class ChallengeTypeModel(val value: String) : Parcelable {
    Text(value = "text"),
    Email(value = "email"),
    Choice(value = "choice"),
    Image(value = "image"),
    Oauth(value = "oauth");

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ChallengeTypeModel> {
                override fun createFromParcel(parcel: Parcel) =
                    valueOf(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<ChallengeTypeModel>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
