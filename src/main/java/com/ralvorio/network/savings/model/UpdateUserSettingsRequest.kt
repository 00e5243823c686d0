/*
 * Request body that sets whether the savings account is marked private.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class UpdateUserSettingsRequest(
        @SerializedName("isPrivateAccount")
        val isPrivateAccount: Boolean
)
