/*
 * Gson model of one tip jar transfer record, pairing its own id with the ids of the source and
 * destination savings transactions.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TipJarTransfer (

    @SerializedName("tipJarTransferId")
    val tipJarTransferId: kotlin.Int? = null,

    @SerializedName("sourceSavingsTransactionId")
    val sourceSavingsTransactionId: kotlin.Int? = null,

    @SerializedName("destinationSavingsTransactionId")
    val destinationSavingsTransactionId: kotlin.Int? = null

)
