/*
 * Wraps the one token string that Gson reads from the DeviceVerificationRequestToken key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class DeviceVerificationNeededError(@SerializedName("DeviceVerificationRequestToken") private val deviceVerificationRequestToken: String)
