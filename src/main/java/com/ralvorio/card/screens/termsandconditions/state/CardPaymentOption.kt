package com.ralvorio.card.screens.termsandconditions.state

/**
 * None marks no choice yet and is the state's default selection.
 */
enum class CardPaymentOption {
    None,
    Autopay,
    ManualPay,
}
