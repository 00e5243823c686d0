/*
 * Holds a verification status, icon name and description that Gson reads from JSON by their
 * serialized names. It is passed between Android components as a Parcelable of three strings,
 * written and read in the same order.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebitVerificationModel(
    @SerializedName("status") val status: String,
    @SerializedName("icon_name") val iconName: String,
    @SerializedName("description") val description: String,
) : Parcelable {
    override fun writeToParcel(p: Parcel, f: Int) { p.writeString(status); p.writeString(iconName); p.writeString(description) }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<DebitVerificationModel> {
        override fun createFromParcel(p: Parcel) = DebitVerificationModel(p.readString()!!, p.readString()!!, p.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<DebitVerificationModel>(size)
    }

    /**
     * Each constant's value and Gson name both equal its own name. The status field above stays a
     * plain String, so turning it into a constant takes a lookup by value.
     */
    enum class Status(val value: String) {
        @SerializedName("NotAttempted")
        NotAttempted("NotAttempted"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Rejected")
        Rejected("Rejected"),

        @SerializedName("Failed")
        Failed("Failed")
    }
}
