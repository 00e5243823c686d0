/*
 * Referral destination tags; Gson serializes each constant as its annotated string, which matches
 * value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class ReferralDestinationTag(val value: String) {
    @SerializedName("dest_share")
    Share("dest_share"),

    @SerializedName("dest_upsell")
    Upsell("dest_upsell")
}
