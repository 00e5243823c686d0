package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmployerFactorData
 */
data class EmployerFactorData (
    @SerializedName("employerName")
val employerName: String
)
