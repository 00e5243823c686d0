/*
 * Holds the content of one intro page. Gson field names allow it to be parsed from JSON, and
 * hand-written Parcelable support lets it travel in fragment arguments. writeToParcel and
 * createFromParcel match values by position only: the seven strings are written and read in
 * constructor order. Adding or reordering a field therefore means changing both methods together.
 */
package com.ralvorio.landing.ui.earninintro

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RalvorioIntroPageData(
    @SerializedName("title") val title: String,
    @SerializedName("moreInfoTitle") val moreInfoTitle: String?,
    @SerializedName("moreInfoBody") val moreInfoBody: String?,
    @SerializedName("analyticsScreenName") val analyticsScreenName: String,
    @SerializedName("imageName") val imageName : String,
    @SerializedName("tappableText") val tappableText: String?,
    @SerializedName("tapURL") val tapUrl: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(moreInfoTitle)
        parcel.writeString(moreInfoBody)
        parcel.writeString(analyticsScreenName)
        parcel.writeString(imageName)
        parcel.writeString(tappableText)
        parcel.writeString(tapUrl)
    }

    override fun describeContents(): Int {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RalvorioIntroPageData> {
        override fun createFromParcel(parcel: Parcel): RalvorioIntroPageData {
            // The reads follow the write order above. title, analyticsScreenName and imageName are
            // asserted non-null, so a parcel with null in those slots throws NullPointerException.
            return RalvorioIntroPageData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RalvorioIntroPageData?> {
            return arrayOfNulls(size)
        }
    }
}
