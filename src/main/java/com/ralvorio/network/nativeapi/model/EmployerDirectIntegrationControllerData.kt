package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmployerDirectIntegrationControllerData
 */
data class EmployerDirectIntegrationControllerData (

    @SerializedName("employerName")
val employerName: String,

    @SerializedName("directIntegrationUrl")
val directIntegrationUrl: String

)
