/*
 * A plain username and message pair, bound as one row by PifMessageAdapter.
 */
package com.ralvorio.cashout.pifcurrency.data

data class PifMessage(
    val username: String,
    val message: String
)
