/*
 * Gson reads this bank list: unsupported institutions, plus AkoyaBankInfo entries keyed by string
 * under "PlaidToAkoya".
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

data class BankSelection (
    @SerializedName("Unsupported")
    private val unsupported: List<UnsupportedBankInfo>? = null,
    @SerializedName("PlaidToAkoya")
    val plaidToAkoya: Map<String, AkoyaBankInfo>? = null
)
