/*
 * Carries the list of mailing address candidates from a validation reply.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ValidateAddressResponse (
    @SerializedName("Candidates")
    val candidates: kotlin.collections.List<MailingAddress>
) {
}
