/*
 * Immutable screen snapshot: text fields default to empty, and both sheets start hidden and not
 * loading.
 */
package com.ralvorio.card.screens.viewcarddetails

data class ViewCardDetailsState(
    val nameOnCard: String = "",
    val lastFour: String = "",
    val dailySpendLimit: String = "",
    val atmCashAdvanceDailyLimit: String = "",
    val isDailySpendSheetVisible: Boolean = false,
    val isAtmCashSheetVisible: Boolean = false,
    val isLoading: Boolean = false,
)
