/*
 * Texts of a two-button confirmation dialog, with body phrases listed for emphasis.
 */
package com.ralvorio.workinfo.workaddress.models

data class WorkAddressAreYouSureDialogState(
    val title: String,
    val body: String,
    val emphasisBodyTexts: List<String>,
    val primaryButton: String,
    val secondaryButton: String
)
