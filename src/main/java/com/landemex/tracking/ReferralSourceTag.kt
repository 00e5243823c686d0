/*
 * Referral entry-point tags whose Gson names equal their value strings, so both routes give the
 * same src_ prefixed text.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

// Places a referral flow can be started from
enum class ReferralSourceTag(val value: String) {
    /**
     * Gson also uses these annotated names when parsing, so an unknown string becomes null rather
     * than a constant.
     */
    @SerializedName("src_settings")
    Settings("src_settings"),
    @SerializedName("src_home")
    Home("src_home"),
    @SerializedName("src_home_badge")
    HomeBadge("src_home_badge"),
    @SerializedName("src_home_toaster")
    HomeToaster("src_home_toaster"),
    @SerializedName("src_home_badge_toaster")
    HomeBadgeToaster("src_home_badge_toaster"),
    @SerializedName("src_upsell")
    Upsell("src_upsell"),
    @SerializedName("src_debug")
    Debug("src_debug"),
    @SerializedName("src_deep_link")
    DeepLink("src_deep_link")
}
