/*
 * Pairs a display string with Replacement entries, empty by default.
 */
package com.ralvorio.cashbackrewards.details.model

data class ReplaceableText(
    val text: String,
    val replacements: List<Replacement> = emptyList()
)
