package com.ralvorio.referrals.deeplink

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds data from a referral deep link.
 * @property url The web url specified in the deep link
 * @property code An optional referral code specified in the deep link parameters
 */
data class ReferralLinkData(
    val url: String,
    val code: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields carry no tags, so createFromParcel must read them in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(url)
            writeString(code)
        }
    }

    class Creator : Parcelable.Creator<ReferralLinkData> {
        override fun createFromParcel(parcel: Parcel): ReferralLinkData {
            with(parcel) {
                // url is never written null, so only code may read back as null.
                return ReferralLinkData(
                    readString()!!,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ReferralLinkData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralLinkData> = Creator()
    }
}
