/*
 * Models a JSON report of whether a named resource is reachable, with a reason when it isn't.
 */
package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so any key missing from the JSON leaves that field null.
 */
data class ConnectivityStatus(
    @SerializedName("resourceName")
    val resourceName: String? = null,

    @SerializedName("isAccessible")
    val isAccessible: Boolean? = null,

    @SerializedName("inaccessibleReason")
    val inaccessibleReason: String? = null
)
