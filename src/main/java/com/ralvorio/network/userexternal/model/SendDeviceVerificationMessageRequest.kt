/*
 * Request body that sends one device verification token under the deviceVerificationRequestToken
 * key.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class SendDeviceVerificationMessageRequest(
    @SerializedName("deviceVerificationRequestToken")
    private val deviceVerificationRequestToken: String
)
