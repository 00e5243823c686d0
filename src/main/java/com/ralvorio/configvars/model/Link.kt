/*
 * Carries a link's text and url, read by Gson and passed between Android components as a
 * Parcelable; @Keep stops code shrinking from removing or renaming the class.
 */
package com.ralvorio.configvars.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Link(
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            // Reads the two strings in the same order writeToParcel wrote them; the !! throws if
            // either read returns null.
            return Link(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

}
