/*
 * Declares five named payment situation constants with no attached logic.
 */
package com.ralvorio.card.screens.manualpayment

enum class PaymentSituation {
    FUNDS_MORE_THAN_OR_EQUAL_DUE,
    FUNDS_LESS_THAN_DUE,
    NO_FUNDS,
    NO_PAYMENT_DUE,
    NO_CARD_BALANCE
}
