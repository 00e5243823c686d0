/*
 * Holds data types for a transaction-details block: ordered status and transfer-speed cases,
 * optional display properties and per-speed fee strings, with no logic.
 */
package com.ralvorio.design_system.components.content.content.transaction_details

class DSContentTxnDetails {

    sealed class Status(val order: Int) {
        object Complete: Status(0)
        object Pending: Status(1)
        object Cancelled: Status(2)
    }

    /**
     * Order runs from 0 for Standard to 3 for LSTier3, one case for each of the four fee fields in
     * State.
     */
    sealed class TxfrSpeed(val order: Int) {
        object Standard: TxfrSpeed(0)
        object LSTier1: TxfrSpeed(1)
        object LSTier2: TxfrSpeed(2)
        object LSTier3: TxfrSpeed(3)
    }

    /**
     * Every field defaults to null or false, so Properties() is valid and callers set only what
     * they need.
     */
    data class Properties(
        val txnDollars: Int? = null,
        val txnCents: Int? = null,
        val status: Status? = null,
        val txnDate: String? = null,
        val payPeriod: String? = null,
        val showDivider1: Boolean = false,
        val amount: String? = null,
        val speedSelection: TxfrSpeed? = null,
        val tip: String? = null,
        val speedAfterTip: TxfrSpeed? = null,
        val showDivider2: Boolean = false,
        val total: String? = null,
        val repaymentInfo: DSContentTxnDetails.TxfrOutRepayment.Properties? = null,
    )

    data class State(
        val standardSpeedFee: String,
        val lsTier1Fee: String,
        val lsTier2Fee: String,
        val lsTier3Fee: String,
    )

    class TxfrOutRepayment {
        /**
         * Has no fields, so repaymentInfo only records whether it is set or null.
         */
        class Properties {

        }
    }

}
