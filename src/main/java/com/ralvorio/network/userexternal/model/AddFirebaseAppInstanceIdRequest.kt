/*
 * Gson body pairing a Firebase app instance id with a device id; both may be null.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class AddFirebaseAppInstanceIdRequest (

    @SerializedName("firebaseInstanceAppId")
    val firebaseInstanceAppId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null
)
