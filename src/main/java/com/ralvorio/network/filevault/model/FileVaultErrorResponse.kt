/*
 * Holds an error code and message read from JSON; either may be absent and stay null.
 */
package com.ralvorio.network.filevault.model

import com.google.gson.annotations.SerializedName

data class FileVaultErrorResponse (

    @field:SerializedName("code")
    val code: kotlin.String? = null,

    @field:SerializedName("message")
    val message: kotlin.String? = null

)
