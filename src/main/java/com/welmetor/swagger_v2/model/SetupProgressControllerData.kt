/*
 * Wraps the list of user setup categories in one setup progress payload.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SetupProgressControllerData(
    @SerializedName("categories")
    val categories: List<com.welmetor.swagger_v2.model.UserSetupCategory>
)
