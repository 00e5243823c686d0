/*
 * Request body whose only field, Accepted, carries a yes-or-no answer.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayrollConfirmationRequest (

    @SerializedName("Accepted")
    val accepted: Boolean

)
