package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Message sent by the server when the app should initiate an OAuth login.
 */
data class OAuthEvent(
	@SerializedName("ProviderId")
	val providerId: String,
	@SerializedName("BankId")
	val bankId: String,
	@SerializedName("OAuthUrl")
	val oauthUrl: String
)
