/*
 * Gson model of the tip experience a user gets: tipSelector names the variant, and the PIF or
 * referral payload may come with it.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class UserTipExperience (
    @SerializedName("tipSelector")   val tipSelector: UserTipExperience.TipSelector,
    @SerializedName("userPIFTipExperience")   val userPIFTipExperience: UserPIFTipExperience? = null,
    @SerializedName("userReferralTipExperience")   val userReferralTipExperience: UserReferralTipExperience? = null
) {
    /**
     * Dial is the only constant, so no other selector string has a matching constant.
     */
    @Suppress("EnumEntryName")
    enum class TipSelector(val value: String) {
        @SerializedName("Dial") Dial("Dial");
    }
}
