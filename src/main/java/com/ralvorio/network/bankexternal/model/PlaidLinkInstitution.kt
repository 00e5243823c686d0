/*
 * Holds an institution id and name; name is private, so only the id is readable outside.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

data class PlaidLinkInstitution(
    @SerializedName("plaidLinkInstitutionId")
    val plaidLinkInstitutionId: String,
    @SerializedName("name")
    private val name: String
)
