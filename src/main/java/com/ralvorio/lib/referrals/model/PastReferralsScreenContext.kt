/*
 * Screens that can open Past Referrals. Each one carries a tracking string that matches its Gson
 * serialized name.
 */
package com.ralvorio.lib.referrals.model

import com.google.gson.annotations.SerializedName

enum class PastReferralsScreenContext(val value: String) {
    @SerializedName("src_long_form")
    LongFormReferralScreen("src_long_form") ,
    @SerializedName("src_give10_get10")
    IncentivizedReferralScreen("src_give10_get10")
}
