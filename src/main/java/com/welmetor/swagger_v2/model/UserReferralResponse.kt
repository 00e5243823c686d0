/*
 * Wraps the list of ReferralData found under the JSON key referrals, which may be null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserReferralResponse (
    @SerializedName("referrals")
    val referrals: List<ReferralData>? = null,
)
