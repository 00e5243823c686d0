/*
 * Holds a deposit form info request body, which Gson serializes using each field's SerializedName
 * key.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * All fields default to null, and by default Gson leaves null fields out of the JSON it writes.
 */
data class GetDepositFormInfoRequest(
    @SerializedName("EmployerName") val employerName: String? = null,
    @SerializedName("FullPaycheck") val fullPaycheck: Boolean? = null,
    @SerializedName("PaycheckAmountCents") val paycheckAmountCents: Int? = null,
    @SerializedName("PaycheckPercentage") val paycheckPercentage: BigDecimal? = null,
    @SerializedName("SignatureData") val signatureData: String? = null,
    @SerializedName("DateSigned") val dateSigned: String? = null
)
