/*
 * Lists the possible outcomes of an insert; Gson reads and writes each constant under the same
 * name that its value string holds.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Values: Success,Exist,BadRequest,Error
 */
enum class InsertStatus(val value: String) {

    @SerializedName(value = "Success")
    Success("Success"),

    @SerializedName(value = "Exist")
    Exist("Exist"),

    @SerializedName(value = "BadRequest")
    BadRequest("BadRequest"),

    @SerializedName(value = "Error")
    Error("Error")
}
