/*
 * Pairs a heading with a subheading string for the bank explainer.
 */
package com.ralvorio.bankconnection.bankexplain

data class BankExplainMessage(val heading: String, val subHeading: String)
