/*
 * Request body that sends an email for validation, with an optional phone verification id and
 * phone number.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ValidateEmailAddressRequest (

		@SerializedName("Email") val email : String,
		@SerializedName("PhoneVerificationId") val phoneVerificationId : String? = null,
		@SerializedName("PhoneNumber") val phoneNumber : String? = null
)
