/*
 * Holds display strings for one bank account, all defaulting to empty.
 */
package com.ralvorio.jobchange.ui.model

data class BankAccountInfo(
    val bankName: String = "",
    val accountName: String = "",
    val lastFour: String = "",
    val bankBalanceDisplay: String = "",
){
    /**
     * True only when all four strings are empty.
     */
    val isEmpty: Boolean
        get() = bankName.isEmpty() && accountName.isEmpty() && lastFour.isEmpty() && bankBalanceDisplay.isEmpty()

}
