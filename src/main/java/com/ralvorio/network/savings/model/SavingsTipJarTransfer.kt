/*
 * Holds one tip jar transfer that Gson decodes from JSON, and links a source savings transaction
 * to a destination one by their IDs.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * All three IDs are nullable, so a reply that omits a key leaves that property null.
 */
data class SavingsTipJarTransfer(

        @SerializedName("tipJarTransferId")
        val tipJarTransferId: Long? = null,

        @SerializedName("sourceSavingsTransactionId")
        val sourceSavingsTransactionId: Long? = null,

        @SerializedName("destinationSavingsTransactionId")
        val destinationSavingsTransactionId: Long? = null
)
