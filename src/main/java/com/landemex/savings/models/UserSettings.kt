package com.landemex.savings.models

/**
 * The user's bank account settings.
 */
data class UserSettings (
    val bankAccountName: String,
    val bankAccountNumber: String
)
