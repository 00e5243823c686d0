/*
 * Names the credential kinds a login request can carry, each serialised by Gson as its
 * @SerializedName string.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class CredentialType(private val value: String) {
    @SerializedName("Password") Password("Password"),
    @SerializedName("Pin") Pin("Pin"),
    @SerializedName("FaceId") FaceId("FaceId"),
    @SerializedName("TouchId") TouchId("TouchId")
}
