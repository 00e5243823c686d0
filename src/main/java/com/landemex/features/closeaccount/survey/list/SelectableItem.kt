/*
 * Pairs a value with whether it is selected; equality compares both fields.
 */
package com.landemex.features.closeaccount.survey.list

data class SelectableItem<T>(
    val item: T,
    val isSelected: Boolean
)
