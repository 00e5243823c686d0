/*
 * Holds the display strings and two link URLs for the address-book referral view, each defaulting
 * to an empty string, and makes them Parcelable by hand. writeToParcel writes all thirteen
 * properties in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The write list and the read list must stay aligned whenever a field is
 * added, removed or reordered, or values land in the wrong properties.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.os.Parcel
import android.os.Parcelable

internal data class AddressBookViewText(
    val referralHeader: String = "",
    val referralContent: String = "",
    val expiryInfoText: String = "",
    val disclaimerText: String = "",
    val faqLinkText: String = "",
    val termsOfServiceLinkText: String = "",
    val faqLinkUrl: String = "",
    val termsOfServiceLinkUrl: String = "",
    val howItWorksDescription: String = "",
    val howItWorksStep2Description: String = "",
    val howItWorksStep3Description: String = "",
    val faqTitle3: String = "",
    val faqContent3: String = ""
) : Parcelable {
    /**
     * Reads the strings by position into the primary constructor, so the nth read fills the nth
     * property. The !! throws if a null string is read, and writeToParcel never writes one because
     * every property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Writes each property as a plain string in declaration order, so the parcel always holds
     * exactly thirteen strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(referralHeader)
            writeString(referralContent)
            writeString(expiryInfoText)
            writeString(disclaimerText)
            writeString(faqLinkText)
            writeString(termsOfServiceLinkText)
            writeString(faqLinkUrl)
            writeString(termsOfServiceLinkUrl)
            writeString(howItWorksDescription)
            writeString(howItWorksStep2Description)
            writeString(howItWorksStep3Description)
            writeString(faqTitle3)
            writeString(faqContent3)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR compiles to the static CREATOR field that the Android
     * Parcelable framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AddressBookViewText> {
        override fun createFromParcel(parcel: Parcel): AddressBookViewText {
            return AddressBookViewText(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<AddressBookViewText?> {
            return arrayOfNulls(size)
        }
    }
}
