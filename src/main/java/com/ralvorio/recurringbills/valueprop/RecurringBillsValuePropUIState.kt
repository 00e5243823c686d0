/*
 * Text content for the value-prop screen, copied once from config values by the view model.
 */
package com.ralvorio.recurringbills.valueprop

data class RecurringBillsValuePropUIState(
    val title: String,
    val subtitle: String,
    val description: String,
    val stepTexts: List<String>,
    val ctaText: String,
    val initialUrl: String,
)
