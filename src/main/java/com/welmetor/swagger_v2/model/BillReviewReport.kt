/*
 * Gson model bound to PascalCase JSON keys; all three fields are nullable and default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BillReviewReport (

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("ActionPlan")
    val actionPlan: String? = null,

    @SerializedName("NextSteps")
    val nextSteps: String? = null

)
