/*
 * Holds optional test-tag strings for a transaction details card; every field defaults to null.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

data class TDCardTestTags(
    val description: String? = null,
    val amount: String? = null,
    val date: String? = null,
    val status: String? = null,
    val location: String? = null,
    val icon: String? = null,
    val recurring: String? = null,
)
