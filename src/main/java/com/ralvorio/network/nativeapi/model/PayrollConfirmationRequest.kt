/*
 * Request body that sends a yes-or-no payroll acceptance under the JSON key Accepted.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PayrollConfirmationRequest(
    @SerializedName("Accepted") val accepted: Boolean
)
