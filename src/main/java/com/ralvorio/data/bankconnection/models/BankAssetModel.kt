/*
 * Gson-mapped asset entry; the institution name is private, so outside code reads only the id and
 * icon URL.
 */
package com.ralvorio.data.bankconnection.models

import com.google.gson.annotations.SerializedName

data class BankAssetModel(
    @SerializedName("financialInstitutionName")
    private val financialInstitutionName: String,
    @SerializedName("financialInstitutionId")
    val financialInstitutionId: Int,
    @SerializedName("iconUrl")
    val iconUrl: String
)
