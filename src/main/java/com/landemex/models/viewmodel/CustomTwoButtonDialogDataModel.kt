/*
 * Bundles the image resource, title, message and button labels of a two-button dialog so they can
 * travel in a Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. CREATOR passes each parcel to that constructor.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class CustomTwoButtonDialogDataModel @JvmOverloads constructor(
    val imageResource: Int,
    val titleText: String?,
    val messageText: CharSequence?,
    var mainButtonText: String?,
    val secondaryButtonText: String? = ""
) :
    Parcelable {

    /**
     * The message must be read with CHAR_SEQUENCE_CREATOR to match TextUtils.writeToParcel,
     * because that encoding differs from a plain string. A mismatch would shift the two button
     * labels read after it.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageResource)
        dest.writeString(titleText)
        // The message is written as a CharSequence, so the framework's style spans survive.
        TextUtils.writeToParcel(messageText, dest, flags)
        dest.writeString(mainButtonText)
        dest.writeString(secondaryButtonText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomTwoButtonDialogDataModel> =
            object : Parcelable.Creator<CustomTwoButtonDialogDataModel> {
                override fun createFromParcel(source: Parcel): CustomTwoButtonDialogDataModel =
                    CustomTwoButtonDialogDataModel(source)

                override fun newArray(size: Int): Array<CustomTwoButtonDialogDataModel?> =
                    arrayOfNulls(size)
            }
    }
}
