/*
 * Gson model of one prompt, identified by a required Key and shown with a required Label. Every
 * other field is nullable, so a prompt carries only the parts its Type needs, such as choices, an
 * image URL or OAuth settings.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class Challenge (
    @SerializedName("Key")
    val key: String,

    @SerializedName("Label")
    val label: String,

    @SerializedName("Type")
    val type: Type? = null,

    @SerializedName("Secure")
    val secure: Boolean? = null,

    @SerializedName("Hint")
    val hint: String? = null,

    @SerializedName("ImageUrl")
    val imageUrl: String? = null,

    @SerializedName("OAuthUrl")
    val oauthUrl: String? = null,

    @SerializedName("UrlPatternsToSkip")
    val urlPatternsToSkip: List<String>? = null,

    @SerializedName("OAuthRedirectRegex")
    val oauthRedirectRegex: String? = null,

    @SerializedName("OAuthFullDisplay")
    val oauthFullDisplay: Boolean? = null,

    @SerializedName("ProviderId")
    val providerId: String? = null,

    @SerializedName("Choices")
    val choices: List<String>? = null
){
    enum class Type(private val value: String) {
        @SerializedName("text")
        Text("text"),

        @SerializedName("email")
        Email("email"),

        @SerializedName("choice")
        Choice("choice"),

        @SerializedName("image")
        Image("image"),

        @SerializedName("oauth")
        Oauth("oauth")
    }
}
