package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmptyBodyNotAllowed
 */
data class EmptyBodyNotAllowed (

    @SerializedName("SetMeToAnything")
val setMeToAnything: String? = null

)
