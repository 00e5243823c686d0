/*
 * Display strings for the balances, entered amount and split description, plus the banner flag and
 * banner text.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

data class EnterAmountViewState(
    val availableCash: String,
    val availableEarnings: String,
    val availableForTransfer: String,
    val enteredAmount: String?,
    val transferDescription: String,
    val shouldShowHomeDepotBanner: Boolean,
    val bannerTextForHomeDepot: String
)
