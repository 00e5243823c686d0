/*
 * Gson model of one statement; SerializedName maps each snake_case JSON key to a property.
 */
package com.ralvorio.network.creditcardstatement.model

import com.google.gson.annotations.SerializedName

/**
 * Both amounts are Long and dueDate stays an unparsed String.
 */
@Suppress("EmptyClassBlock")
data class CreditCardStatement(

    @SerializedName("bank_name")
    val bankName: String,

    @SerializedName("last_four")
    val lastFour: String,

    @SerializedName("due_date")
    val dueDate: String,

    @SerializedName("minimum_amount_due")
    val minimumAmountDue: Long,

    @SerializedName("total_statement_due")
    val totalStatementDue: Long,
)
