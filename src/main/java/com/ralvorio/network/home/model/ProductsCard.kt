/*
 * Maps the card product's JSON to typed fields through Gson. Only the enrollment status is
 * non-null; account status, activation flag and card terms may be missing.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsCard(
    @SerializedName("enrollmentStatus") val enrollmentStatus: ProductEnrollmentStatus,
    @SerializedName("accountStatus") val accountStatus: CardAccountStatus? = null,
    @SerializedName("requiresActivation") val requiresActivation: Boolean? = null,
    @SerializedName("cardTerms") val cardTerms: CardTerms? = null,
)
