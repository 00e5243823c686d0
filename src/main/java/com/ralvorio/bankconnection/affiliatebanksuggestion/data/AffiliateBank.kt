/*
 * Carries one affiliate bank's display data, with a nullable link and logo URL.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.data

data class AffiliateBank(
    val desc: String,
    val link: String?,
    val logoUrl: String?,
    val name: String,
    val backgroundColor: Int,
    val selectedColor: Int
)
