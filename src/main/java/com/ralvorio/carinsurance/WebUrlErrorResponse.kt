/*
 * Gson maps an error body's errorMessage and errorType JSON fields here.
 */
package com.ralvorio.carinsurance

import com.google.gson.annotations.SerializedName

data class WebUrlErrorResponse(
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("errorType")
    val errorType: String,
)
