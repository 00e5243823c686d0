/*
 * Holds the connection ID and its linked bank account ID once the primary connection has been
 * ensured.
 */
package com.ralvorio.unifiedpayrouter.dashboard

data class PrimaryConnectionInfo(
    val connectionId: String,
    val bankAccountId: String,
)
