package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The status information of the card product associated to the user.
 */
data class ProductsStatusCardProductStatus(

    @SerializedName("enrollmentStatus")
    val enrollmentStatus: ProductEnrollmentStatus,
    @SerializedName("cardAccountStatus")
    val cardAccountStatus: CardAccountStatus? = null

)
