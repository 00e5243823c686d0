/*
 * Texts of the two-button permission-request dialog, with body phrases listed for emphasis.
 */
package com.ralvorio.workinfo.workaddress.models

data class WorkAddressRequestPermissionDialogState(
    val title: String,
    val body: String,
    val emphasisBodyTexts: List<String>,
    val primaryButton: String,
    val secondaryButton: String
)
