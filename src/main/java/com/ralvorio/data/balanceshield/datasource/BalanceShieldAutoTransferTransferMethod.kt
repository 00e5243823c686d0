/*
 * Lists three transfer methods, each holding a private string equal to its name.
 */
package com.ralvorio.data.balanceshield.datasource

enum class BalanceShieldAutoTransferTransferMethod(private val value: String) {
    ACH("ACH"),
    LS("LS"),
    NONE("NONE"),
}
