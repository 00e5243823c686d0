/*
 * Error body whose JSON keys, Code and Message, are capitalized.
 */
package com.ralvorio.network.dcmexternal.model

import com.google.gson.annotations.SerializedName

data class ErrorModel (

    @SerializedName("Code") val code: Int,

    @SerializedName("Message") val message: String
)
