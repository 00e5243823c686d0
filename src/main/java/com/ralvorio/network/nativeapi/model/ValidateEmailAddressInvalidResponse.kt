/*
 * Explains why an email address was rejected and which login type the account may use instead;
 * both fields are nullable and stay null when absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ValidateEmailAddressInvalidResponse(

		@SerializedName("Reason") val reason : Reason? = null,
		@SerializedName("AvailableLoginType") val availableLoginType : AvailableLoginType? = null
) {
	/**
	 * Undefined is an explicit wire value and differs from null, which Gson gives for a missing or
	 * unrecognised reason.
	 */
	enum class Reason(val value: String) {
		@SerializedName("Undefined") Undefined("Undefined"),
		@SerializedName("LoginEmailExists") LoginEmailExists("LoginEmailExists"),
		@SerializedName("SecondaryEmailExists") SecondaryEmailExists("SecondaryEmailExists"),
		@SerializedName("WorkEmailExists") WorkEmailExists("WorkEmailExists"),
		@SerializedName("BlockedEmailDomain") BlockedEmailDomain("BlockedEmailDomain")
	}
}
