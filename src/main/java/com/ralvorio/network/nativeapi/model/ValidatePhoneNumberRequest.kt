/*
 * Gson request body that sends one phone number under the "PhoneNumber" key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ValidatePhoneNumberRequest(
    @SerializedName("PhoneNumber")
    val phoneNumber: String
)
