/*
 * Gson-mapped response carrying optional PIF and referral tip experiences, both nullable with null
 * defaults.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TipExperienceResponseMessage (

        @SerializedName("pifTipExperience")
        val pifTipExperience: PIFTipExperience? = null,

        @SerializedName("referralTipExperience")
        val referralTipExperience: ReferralTipExperience? = null
)
