/*
 * Dispute states, each paired with a string value; UNDERDISPUTE's value contains an underscore.
 */
package com.ralvorio.data.accountactivity.models

enum class DomainCardTransactionDisputeStatus(private val value: String) {
    UNDERDISPUTE("UNDER_DISPUTE"),
    DISPUTED("DISPUTED")
}
