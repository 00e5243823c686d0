/*
 * Gson model listing suggested employers; the nullable list may be missing entirely.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmployerReferralResponse ( 

    @SerializedName("suggestedEmployers")
    val suggestedEmployers: List<Employer>? = null

)
