/*
 * Reports the result of an OAuth step as one required action, with challenges and a failure status
 * that stay null unless supplied.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class OAuthStatus(
        @SerializedName("OAuthAction")
        val oauthAction: OauthAction,
        @SerializedName("Challenges")
        val challenges: List<Challenge>? = null,
        @SerializedName("FailureStatus")
        val failureStatus: ConnectionStatus? = null) {

    enum class OauthAction(private val value: String) {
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
