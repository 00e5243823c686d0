/*
 * One page request for a jar; a null pageToken sends no token.
 */
package com.ralvorio.data.savingsv2.datasource

data class TransactionHistoryRequest(
    val jarId: String,
    val pageToken: String? = null,
)
