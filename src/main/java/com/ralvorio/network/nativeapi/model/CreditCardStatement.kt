/*
 * Gson-mapped credit card statement whose JSON uses snake_case keys, renamed here to camelCase;
 * both amounts are Long and no property is nullable.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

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
    val totalStatementDue: Long
    
)
