/*
 * Holds the settings for one referral deep link (referral type, campaign name, link host and extra
 * query pairs) and makes them Parcelable so they can travel in a Bundle or Intent. writeToParcel
 * and CREATOR must use the same field order: the type, the campaign name, the host, then a count
 * followed by that many key and value strings.
 */
package com.ralvorio.lib.referrals.deeplink.ui.generator

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.deeplink.ui.generators.LinkConfig

data class RalvorioReferralDeepLinkConfig(
    val referralType: ReferralType,
    val referralCampaignName: String,
    val deepLinkHost: String,
    val extras: Map<String, String>
) : LinkConfig {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(referralType, flags)
        dest.writeString(referralCampaignName)
        dest.writeString(deepLinkHost)
        // The pair count goes first so the reader knows how many strings follow; two extras write
        // 2 and then four strings.
        dest.writeInt(extras.size)
        extras.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalvorioReferralDeepLinkConfig> = object : Parcelable.Creator<RalvorioReferralDeepLinkConfig> {
            override fun createFromParcel(parcel: Parcel): RalvorioReferralDeepLinkConfig {
                return RalvorioReferralDeepLinkConfig(
                    parcel.readParcelable(RalvorioReferralDeepLinkConfig::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableMapOf<String, String>().apply {
                        // This reads exactly as many pairs as were written. Any null string coming
                        // back makes the non-null assertions throw a NullPointerException, and a
                        // repeated key would overwrite the earlier value.
                        repeat(parcel.readInt()) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            put(key!!, value!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RalvorioReferralDeepLinkConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
