/*
 * Pairs a title with description text for card terms.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

data class RalvoRioCardTermsAndConditionsData(
    val title: String,
    val description: String
)
