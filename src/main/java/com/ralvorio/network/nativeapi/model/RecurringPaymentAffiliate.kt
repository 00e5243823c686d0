package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Payment vendor details.
 */
data class RecurringPaymentAffiliate(
    /**
     * Recurring payment category
     */
    @SerializedName("name")
    val name: String,
    /**
     * Category description and information.
     */
    @SerializedName("description")
    val description: String,
    /**
     * Category content URL.
     */
    @SerializedName("url")
    val url: String,
    /**
     * Vendor icon and images.
     */
    @SerializedName("contentImages")
    val contentImages: List<Image>,
    /**
     * Average payment charge for the category.
     */
    @SerializedName("averageAmountCents")
    val averageAmountCents: Int? = null
)
