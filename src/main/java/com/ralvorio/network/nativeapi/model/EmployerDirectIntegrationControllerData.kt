package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import com.ralvorio.bankconnection.legacy.NativeBankDataModel

/**
 * EmployerDirectIntegrationControllerData
 */
data class EmployerDirectIntegrationControllerData (

    @SerializedName("employerName")
val employerName: String,

    @SerializedName("directIntegrationUrl")
val directIntegrationUrl: String

) {
    companion object {
        /** A bank with challenges to answer logs in on the native form; one with none cannot. */
        @JvmStatic
        fun providerRequiresNativeLogin(bank: NativeBankDataModel): Boolean = bank.challenges.isNotEmpty()
    }
}
