/*
 * A closed set of three confirmation outcomes, two manual-pay cases and one autopay case, each
 * holding its amounts and dates as strings, so a when over it can be exhaustive.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms.states

sealed class PaymentOptionConfirmationStatus {
    /**
     * Nested sealed so callers can match both manual-pay cases at once.
     */
    sealed class ManualPay : PaymentOptionConfirmationStatus() {
        data class Unchanged(
            val monthlyManualPayFee: String,
            val monthlySavingAmountFeeString: String,
        ) : ManualPay()

        data class Updated(
            val monthlyManualPayFee: String,
            val chargedFeeMonth: String,
            val chargedFeeDate: String,
        ) : ManualPay()
    }

    data class Autopay(
        val lowerFeeStartMonth: String,
        val monthlyManualPayFee: String,
        val monthlyAutopayFee: String,
        val monthlySavingAmountFeeString: String,
    ) : PaymentOptionConfirmationStatus()
}
