/*
 * Statement account groups with display titles. The DEPOSIT_ACCOUNT and RALVORIO_CARD titles match
 * those in LegalDocumentGroupEnum.
 */
package com.ralvorio.data.document.model

enum class RalvoRioStatementGroup(val value: String) {
    DEPOSIT_ACCOUNT("Deposit Account"),
    TIP_YOURSELF("Tip Yourself"),
    RALVORIO_CARD("Paywell Card"),
    SECURED_ACCOUNT("Secured Account"),
    SAVINGS_V2("Savings Jars"),
    CASHOUT_LINK("Cash Out Link"),
}
