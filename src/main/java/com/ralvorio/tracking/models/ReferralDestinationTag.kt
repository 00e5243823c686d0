/*
 * Marks where a referral leads, sending the dest_ strings instead of the constant names.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class ReferralDestinationTag(private val value: String) {
    @SerializedName("dest_share")
    Share("dest_share"),
    @SerializedName("dest_upsell")
    Upsell("dest_upsell"),
}
