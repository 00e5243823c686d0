/*
 * Holds accrued earnings and the employer name, both required, each parsed by Gson into a
 * TextFormat.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreHomeActivationInfo(
    @SerializedName("AccruedEarnings")
    val accruedEarnings: TextFormat,
    @SerializedName("EmployerName")
    val employerName: TextFormat
)
