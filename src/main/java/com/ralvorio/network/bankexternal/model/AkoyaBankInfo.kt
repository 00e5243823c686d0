/*
 * Gson model holding only a required integer institution id, read from "financialInstitutionId".
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

data class AkoyaBankInfo(
    @SerializedName("financialInstitutionId") val financialInstitutionId: Int
)
