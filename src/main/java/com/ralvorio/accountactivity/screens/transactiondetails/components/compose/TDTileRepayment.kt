/*
 * Describes a repayment tile: its speed type, its status and the display values it is built from,
 * carried together in the State data class.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.design_system.global_state.SortableEnum

sealed class TDTileRepayment {
    sealed class Type(override val order: Int) : SortableEnum {
        object StandardSpeed : Type(order = 0)

        object LightningSpeed : Type(order = 1)
    }

    /**
     * Each status carries a fixed order value for SortableEnum, as the two types do with 0 and 1.
     */
    sealed class Status(override val order: Int) : SortableEnum {
        object Pending : Status(order = 0)

        object NoStatus : Status(order = 2)

        object Complete : Status(order = 3)

        object Unsuccessful : Status(order = 4)

        object RejectedByBank : Status(order = 5)
    }

    /**
     * Amounts, fees and the date are held as ready-to-display strings; optional fees, tip, titles
     * and the override default to null, and both flags default to false.
     */
    data class State(
        val type: Type,
        val status: Status,
        val repaymentDate: String,
        val txnOutAmount: String,
        val txnTotalAmount: String,
        val txnTip: String? = null,
        val txnServiceFee: String? = null,
        val transferTitle: String? = null,
        val standardSpeedFee: String,
        val lsTier1Fee: String? = null,
        val lsTier2Fee: String? = null,
        val lsTier3Fee: String? = null,
        val isLSFeeFree: Boolean = false,
        val isManualRepaymentReady: Boolean = false,
        val repaymentSectionTitleOverride: String? = null,
    )
}
