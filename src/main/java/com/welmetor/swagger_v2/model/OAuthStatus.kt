package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Status message sent by the server to indicate the progress of an OAuth transaction
 */
data class OAuthStatus(
	@SerializedName("OAuthAction")
	val oauthAction: OauthAction,
	@SerializedName("Challenges")
	val challenges: List<Challenge>? = null,
	@SerializedName("FailureStatus")
	val failureStatus: ConnectionStatus? = null
) {
	/**
	 * * None - Indicates no more action continue to complete registration
   * * Cancel - User  canceled the workflow
   * * Submit - Challenges are submitted or a given action will cause an OAuth Popup
   * * Fail - Failed the OAuth workflow. check `failureStatus` for details
   * * StartOverWithChallenges - Start over the OAuth flow but expects new Challenges to be asked. Determined by the server
	 */
	enum class OauthAction(val value: String) {
		/**
		 * Gson maps wire names through these annotations, not through value, so keep both
		 * identical. A name not listed here deserializes to null, even though oauthAction is
		 * declared non-null.
		 */
		@SerializedName("None")
		None("None"),

		@SerializedName("Cancel")
		Cancel("Cancel"),

		@SerializedName("Submit")
		Submit("Submit"),

		@SerializedName("Fail")
		Fail("Fail"),

		@SerializedName("StartOverWithChallenges")
		StartOverWithChallenges("StartOverWithChallenges")
	}
}
