/*
 * Non-parcelable pair of a bank name and a lastFour string.
 */
package com.ralvorio.data.home.model

data class BankInfo(
    val name: String,
    val lastFour: String
)
