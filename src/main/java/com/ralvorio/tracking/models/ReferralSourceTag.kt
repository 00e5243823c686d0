/*
 * Lists the referral source tags used in tracking parameters. Each constant carries its wire
 * string twice, once as the public value and once in the Gson SerializedName annotation, so Gson
 * reads and writes that string rather than the constant name. Keep the two in step when editing.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class ReferralSourceTag(val value: String) {
    @SerializedName("src_settings")
    Settings("src_settings"),
    @SerializedName("src_home")
    Home("src_home"),
    @SerializedName("src_home_badge")
    HomeBadge("src_home_badge"),
    @SerializedName("src_home_card")
    HomeCard("src_home_card"),
    @SerializedName("src_home_card_footer")
    HomeCardFooter("src_home_card_footer"),
    /**
     * Several constant names differ from their strings. SavingsCongrats maps to
     * src_tip_yourself_congrats and Upsell maps to src_cashout_confirmation, so go by the string.
     */
    @SerializedName("src_tip_yourself_congrats")
    SavingsCongrats("src_tip_yourself_congrats"),
    @SerializedName("src_tip_yourself")
    SavingsIncentiveIcon("src_tip_yourself"),
    @SerializedName("src_home_toaster")
    HomeToaster("src_home_toaster"),
    @SerializedName("src_home_badge_toaster")
    HomeBadgeToaster("src_home_badge_toaster"),
    @SerializedName("src_cashout_confirmation")
    Upsell("src_cashout_confirmation"),
    @SerializedName("src_debug")
    Debug("src_debug"),
    @SerializedName("src_max_info")
    MaxInfo("src_max_info"),
    @SerializedName("src_deep_link")
    DeepLink("src_deep_link"),
    @SerializedName("src_close_friends")
    CloseFriends("src_close_friends"),
    @SerializedName("src_activity_list")
    ActivityList("src_activity_list"),
}
