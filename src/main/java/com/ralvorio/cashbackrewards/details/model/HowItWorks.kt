/*
 * Pairs a label with a list of ReplaceableText items, empty by default.
 */
package com.ralvorio.cashbackrewards.details.model

data class HowItWorks(
    val label: String,
    val item: List<ReplaceableText> = emptyList()
) {
}
