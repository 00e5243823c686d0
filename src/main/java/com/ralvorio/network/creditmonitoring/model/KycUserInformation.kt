/*
 * Holds the personal details sent for a KYC check, serialised by Gson under the keys shown, plus a
 * static test on a bank record's provider id.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName
import com.ralvorio.bankconnection.legacy.NativeBankDataModel

/**
 * Date of birth, SSN and phone travel as plain strings; nothing here checks their format.
 */
data class KycUserInformation(
    @SerializedName("legalFirstName")
    val legalFirstName: String,
    @SerializedName("legalLastName")
    val legalLastName: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("socialSecurityNumber")
    val socialSecurityNumber: String,
    @SerializedName("address")
    val address: Address,
    @SerializedName("email")
    val email: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
) {
    companion object {
        /** Plaid banks carry the provider id "p_9"; any other value, or none, gives false. */
        @JvmStatic
        fun isPlaidProvider(bank: NativeBankDataModel): Boolean = bank.providerId == "p_9"
    }
}
