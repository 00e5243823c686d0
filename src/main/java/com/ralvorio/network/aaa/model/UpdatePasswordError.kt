/*
 * Error body that pairs an update-password error code with a message code, both nullable enums.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordError (

    @SerializedName("errorCode")
    val errorCode: UpdatePasswordErrorCodes? = null,

    @SerializedName("messageCode")
    val messageCode: UpdatePasswordErrorMessageCodes? = null

)
