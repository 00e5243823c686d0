/*
 * Models the products-status JSON, pairing a deposit-account status and a card status under their
 * JSON keys.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsStatus(

    @SerializedName("depositAccountProductStatus")
    val depositAccountProductStatus: ProductsStatusDepositAccountProductStatus,
    @SerializedName("cardProductStatus")
    val cardProductStatus: ProductsStatusCardProductStatus

)
