/*
 * Describes one fee option, which Gson reads from JSON by its serialized names. Info, the
 * info-icon flag and the first activation banner default to null, false and null when the
 * constructor is called without them. It is Parcelable so it can be passed between Android
 * components, and LsFeeItemInfo parcels the nullable nested info itself.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JsonLsFeeOption(
    @SerializedName("icon_name") val iconName: String,
    @SerializedName("title") val title: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("transfer_method") val transferMethod: String,
    @SerializedName("info") val information: LsFeeItemInfo? = null,
    @SerializedName("show_info_icon") val showInfoIcon: Boolean = false,
    @SerializedName("first_activation_banner") val firstActivationBanner: String? = null
): Parcelable {
    /**
     * A 1 or 0 flag is written before information so createFromParcel knows whether to read it.
     */
    override fun writeToParcel(p: Parcel, f: Int) { p.writeString(iconName); p.writeString(title); p.writeString(detail); p.writeString(transferMethod); if (information != null) { p.writeInt(1); information.writeToParcel(p, f) } else { p.writeInt(0) }; p.writeInt(if (showInfoIcon) 1 else 0); p.writeString(firstActivationBanner) }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<JsonLsFeeOption> {
        override fun createFromParcel(p: Parcel) = JsonLsFeeOption(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, if (p.readInt() == 0) null else LsFeeItemInfo.CREATOR.createFromParcel(p), p.readInt() != 0, p.readString())
        override fun newArray(size: Int) = arrayOfNulls<JsonLsFeeOption>(size)
    }
}
