/*
 * A challenge description that is passed between Android components as a Parcel. The hand-written
 * writeToParcel and CREATOR must read and write fields in exactly the same order. Strings go
 * first, then a presence flag and the optional type, then the remaining strings and the choices
 * list. Adding or reordering a field in one place without the other corrupts every later read.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Parcel
import android.os.Parcelable

data class ChallengeDataModel(
    val key: String,
    val label: String,
    val type: ChallengeTypeModel?,
    val oauthUrl: String,
    val oauthRedirectRegex: String,
    val providerId: String,
    val mfaImageUrl: String?,
    val mfaChoices: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeDataModel> {
            override fun createFromParcel(parcel: Parcel) =
                ChallengeDataModel(
                    key = parcel.readString(),
                    label = parcel.readString(),
                    type = when (parcel.readInt()) {
                        0 -> null
                        else -> ChallengeTypeModel.CREATOR.createFromParcel(parcel)
                    },
                    oauthUrl = parcel.readString(),
                    oauthRedirectRegex = parcel.readString(),
                    providerId = parcel.readString(),
                    mfaImageUrl = parcel.readString(),
                    mfaChoices = parcel.createStringArrayList()
                )

            // Creates the arrays that the Parcelable API uses for typed arrays of this model.
            override fun newArray(size: Int) = arrayOfNulls<ChallengeDataModel>(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        // Writes 1 before the type and 0 without it, so the reader knows whether to read a type.
        if (type != null) {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(oauthUrl)
        dest.writeString(oauthRedirectRegex)
        dest.writeString(providerId)
        dest.writeString(mfaImageUrl)
        dest.writeStringList(mfaChoices)
    }
}
