package com.ralvorio.card.screens.termsandconditions.state

/**
 * None marks no choice yet and is the state's default selection.
 */
enum class CardPaymentOption {
    None,
    Autopay,
    ManualPay,
}

/** The option at this index of a list offering Autopay then ManualPay; any other index is None. */
fun Int.toCardPaymentOption(): CardPaymentOption = when (this) {
    0 -> CardPaymentOption.Autopay
    1 -> CardPaymentOption.ManualPay
    else -> CardPaymentOption.None
}
