/*
 * Carries the text of the home limit info screen between Android components as a Parcelable. The
 * secondary constructor builds it from the network HomeLimitInfoScreen. writeToParcel and
 * Creator.createFromParcel must keep the same field order: three strings, then an Int flag.
 */
package com.landemex.models.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.HomeLimitInfoScreen

class HomeLimitInfoScreenDataModel(
    val headlineText: String,
    val subheadText: String,
    val limitButtonText: String,
    val showExitButton: Boolean
) : Parcelable {

    /**
     * showExitButton is true only when the entry point is CoreMaxQuestion in any letter case, so
     * "coremaxquestion" also gives true.
     */
    constructor(data: HomeLimitInfoScreen, entryPoint: String) : this(
            headlineText = data.headline.toString(),
            subheadText = data.subhead.toString(),
            limitButtonText = data.buttonText,
            showExitButton = entryPoint.equals("CoreMaxQuestion", ignoreCase = true)
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headlineText)
        dest.writeString(subheadText)
        dest.writeString(limitButtonText)
        // The flag is written as 1 or 0, and createFromParcel treats any non-zero value as true.
        dest.writeInt(if (showExitButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<HomeLimitInfoScreenDataModel> {

        /**
         * Reads the fields in write order; each !! throws if the parcel holds a null string.
         */
        override fun createFromParcel(source: Parcel)
                = HomeLimitInfoScreenDataModel(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt() != 0
                        )

        override fun newArray(size: Int) = arrayOfNulls<HomeLimitInfoScreenDataModel?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLimitInfoScreenDataModel> = Creator()
    }
}
