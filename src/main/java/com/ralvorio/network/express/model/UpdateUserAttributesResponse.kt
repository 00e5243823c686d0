/*
 * Gson-mapped response holding the updated user attributes, or null if none.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName

data class UpdateUserAttributesResponse(
    @SerializedName("Attributes") val attributes: List<UserAttribute>? = null,
)
