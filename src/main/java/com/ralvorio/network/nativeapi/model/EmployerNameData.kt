package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmployerNameData
 */
data class EmployerNameData (

    @SerializedName("EmployerName")
val employerName: String

)
