/*
 * Response wrapper that Gson fills with the new tip jar's details from the "tipJar" key.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CreateTipJarResponse(
    @SerializedName("tipJar") val tipJar:SavingsTipJarDetails
)
