/*
 * Request body pairing a public user id with install and static device ids, plus a profile
 * metadata string that Gson writes as a plain string value, not as a nested object.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class DeviceRequest(
        @SerializedName("publicUserId") private val publicUserId: String? = null,
        @SerializedName("deviceInstallId") private val deviceInstallId: String? = null,
        @SerializedName("deviceStaticId") private val deviceStaticId: String? = null,
        @SerializedName("deviceProfileMetaDataJson") private val deviceProfileMetaDataJson: String? = null
)
