/*
 * Holds deposit-account product status read by Gson: a required enrollment status, plus an
 * optional express flag and an optional direct-deposit status.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsStatusDepositAccountProductStatus(

    @SerializedName("enrollmentStatus")
    val enrollmentStatus: ProductEnrollmentStatus,
    @SerializedName("isExpress")
    val isExpress: Boolean? = null,
    @SerializedName("directDepositToDdaStatus")
    val directDepositToDdaStatus: DirectDepositToDdaStatus? = null

)
