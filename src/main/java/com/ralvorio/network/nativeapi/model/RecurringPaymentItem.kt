package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Details of a recurring payment.
 */
data class RecurringPaymentItem(
    /**
     * Category name.
     */
    @SerializedName("description")
    val description: String,
    /**
     * Charged payment amount in cents.
     */
    @SerializedName("amountCents")
    val amountCents: Int,
    /**
     * Identifier to use for eligibility and/or enrollment
     */
    @SerializedName("id")
    val id: String,
    @SerializedName("merchantId")
    val merchantId: String? = null,
    /**
     * Payment category
     */
    @SerializedName("categoryId")
    val categoryId: Int? = null,
    /**
     * Average payment charge for the merchant.
     */
    @SerializedName("averageAmountCents")
    val averageAmountCents: Int? = null,
    /**
     * Merchant of item, if known
     */
    @SerializedName("merchantName")
    val merchantName: String? = null
)
