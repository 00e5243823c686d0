/*
 * Models the result of confirming a payment option as a closed hierarchy, so every `when` over it
 * must handle all cases: manual pay (updated or unchanged) or autopay, each carrying fee values as
 * strings.
 */
package com.ralvorio.card.screens.autopay.upsell.states

sealed class PaymentOptionConfirmationStatus {
    /**
     * Being sealed and nested, ManualPay lets callers match both manual cases together or each one
     * on its own.
     */
    sealed class ManualPay : PaymentOptionConfirmationStatus() {
        data class Updated(
            val monthlyManualPayFee: String,
            val chargedFeeMonth: String,
            val chargedFeeDate: String,
        ) : ManualPay()

        data class Unchanged(
            val monthlyManualPayFee: String,
            val monthlySavingAmountFeeString: String,
        ) : ManualPay()
    }

    data class Autopay(
        val lowerFeeStartMonth: String,
        val monthlyManualPayFee: String,
        val monthlyAutopayFee: String,
        val monthlySavingAmountFeeString: String,
    ) : PaymentOptionConfirmationStatus()
}
