/*
 * Gson-mapped wrapper around one optional PIF tip experience result, null by default.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TipExperienceResult (

        @SerializedName("pifTipExperienceResult")
        val pifTipExperienceResult: PIFTipExperienceResult? = null
)
