/*
 * Describes one savings funds transfer as read from JSON: dates, descriptions, type, status,
 * amount, balance, and user and transfer identifiers. Every property is nullable with a null
 * default, so an object missing any key still maps and leaves that property null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts are whole cents held as Int, and dates are Long values. All properties are private, so
 * outside code sees them only through the generated equals, hashCode and toString.
 */
data class SavingsFundsTransferSummaryItem(
        @SerializedName("EstimatedArrivalDate")
        private val estimatedArrivalDate: Long? = null,
        @SerializedName("CreatedDate")
        private val createdDate: Long? = null,
        @SerializedName("CompletedDate")
        private val completedDate: Long? = null,
        @SerializedName("TransactionType")
        private val transactionType: String? = null,
        @SerializedName("FullDescription")
        private val fullDescription: String? = null,
        @SerializedName("ToDescription")
        private val toDescription: String? = null,
        @SerializedName("FromDescription")
        private val fromDescription: String? = null,
        @SerializedName("TransactionAmountCents")
        private val transactionAmountCents: Int? = null,
        @SerializedName("TransactionStatus")
        private val transactionStatus: String? = null,
        @SerializedName("BalanceCents")
        private val balanceCents: Int? = null,
        @SerializedName("RalvorioUserId")
        private val ralvorioUserId: Int? = null,
        @SerializedName("SavingsUserGuid")
        private val savingsUserGuid: String? = null,
        @SerializedName("FundsTransferId")
        private val fundsTransferId: Long? = null,
        @SerializedName("FundsTransferGuid")
        private val fundsTransferGuid: String? = null
)
