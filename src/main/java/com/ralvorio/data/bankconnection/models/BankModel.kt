/*
 * Gson-mapped bank entry linking a numeric institution id and name to a Plaid Link institution id
 * and image URL.
 */
package com.ralvorio.data.bankconnection.models

import com.google.gson.annotations.SerializedName

data class BankModel(
    @SerializedName("financialInstitutionName") val financialInstitutionName: String,
    @SerializedName("financialInstitutionId") val financialInstitutionId: Int,
    @SerializedName("plaidLinkInstitutionId") val plaidLinkInstitutionId: String,
    @SerializedName("imageUrl") val imageUrl: String,
)
