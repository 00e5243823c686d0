/*
 * One heading and subheading pair in the bank explanation message list.
 */
package com.landemex.features.funnel.bankexplain

data class BankExplainMessage(
    val heading: String,
    val subHeading: String
)
