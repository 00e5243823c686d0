/*
 * Moves an optional provider, URL and access token between Android components by flattening them
 * into a Parcel. writeToParcel writes the three strings in a fixed order and CREATOR reads them
 * back in that same order, so the two sides must change together.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcel
import android.os.Parcelable

data class AccessTokenResponseModel(
    val provider: String? = null,
    val url: String? = null,
    val accessToken: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccessTokenResponseModel> {
            override fun createFromParcel(parcel: Parcel): AccessTokenResponseModel {
                // Null stays null on both sides, because readString returns null for a string that
                // was written as null.
                return AccessTokenResponseModel(
                    provider = parcel.readString(),
                    url = parcel.readString(),
                    accessToken = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AccessTokenResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider)
        dest.writeString(url)
        dest.writeString(accessToken)
    }
}
