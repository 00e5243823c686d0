/*
 * Holds a duplicated account's token and display text; every field defaults to an empty string.
 */
package com.ralvorio.authentication.accountrecovery.compose.state

data class DomainDuplicatedAccountDetails(
    val jwt: String = "",
    val displayName: String = "",
    val displayPhoneNumber: String = "",
    val displayEmail: String = "",
    val lastLogin: String = ""
)
