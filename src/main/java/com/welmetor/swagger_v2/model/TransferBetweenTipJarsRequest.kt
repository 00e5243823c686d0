/*
 * Gson request body that names the source and destination tip jars by Long id and gives the amount
 * in whole cents, so 1250 means 12.50.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TransferBetweenTipJarsRequest (

    @SerializedName("sourceTipJarId")
    val sourceTipJarId: kotlin.Long,

    @SerializedName("destinationTipJarId")
    val destinationTipJarId: kotlin.Long,

    @SerializedName("amountCents")
    val amountCents: kotlin.Int

)
