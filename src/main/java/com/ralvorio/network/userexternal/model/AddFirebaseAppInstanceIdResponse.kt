/*
 * Response body holding only a nullable InsertStatus read from responseStatus.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class AddFirebaseAppInstanceIdResponse (

    @SerializedName("responseStatus")
    val responseStatus: InsertStatus? = null
)
