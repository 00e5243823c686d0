/*
 * Request body carrying the single contact string, which Gson writes under the key contact.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class RequestPasswordResetRequest(
        @SerializedName("contact") private val contact: String
)
