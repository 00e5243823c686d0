/*
 * Holds a bank's name, account type and account last four digits.
 */
package com.ralvorio.data.lightningspeed.model

data class DebitCardBankInfo(
    val bankName: String,
    val bankAccountType: String,
    val bankAccountLastFour: String
)
