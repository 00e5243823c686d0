/*
 * Card choices for the pay-period-max provider; CONTROL and NONE hide it.
 */
package com.ralvorio.home.view.levelup.cardproviders.payperiodmax

enum class PayPeriodMaxCardVariation {
    CONTROL,
    VARIANT,
    CashOutLink,
    NONE,
}
