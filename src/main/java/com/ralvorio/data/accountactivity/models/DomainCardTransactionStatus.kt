/*
 * Card transaction states, each paired with a string value; two values add underscores that the
 * constant names lack.
 */
package com.ralvorio.data.accountactivity.models

enum class DomainCardTransactionStatus(private val value: String) {
    PENDING("PENDING"),
    POSTED("POSTED"),
    DISPUTED("DISPUTED"),
    DECLINED("DECLINED"),
    REVERSED("REVERSED"),
    UNDERDISPUTE("UNDER_DISPUTE"),
    DISPUTECLOSED("DISPUTE_CLOSED")
}
