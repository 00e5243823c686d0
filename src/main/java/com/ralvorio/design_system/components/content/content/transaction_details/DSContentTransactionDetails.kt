/*
 * Defines the data model for a transaction details component: sizes, statuses, transfer speeds,
 * fee strings, transfer-speed radio options, and a repayment block, all nested inside one sealed
 * class. Properties holds every displayable field as nullable or defaulted, grouped into sections
 * with optional dividers. Its helpers turn the chosen Size into a two-column layout size and label
 * typography.
 */
package com.ralvorio.design_system.components.content.content.transaction_details

import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum

/**
 * No nested type here extends this class, so it only groups the types below.
 */
sealed class DSContentTransactionDetails private constructor() {

    object RepaymentInformation {
        data class Properties(
            val size: Size = Size.Default,
            val bankName: String,
            val secureLastFour: String,
            val repaymentDate: String?,
            val isAccountPendingVerification: Boolean,
        )

        /**
         * This Size is separate from the outer Size below; the outer Properties.size uses the
         * outer one.
         */
        sealed class Size(override val order: Int) : SortableEnum {
            object Small : Size(0)
            object Default : Size(1)
        }
    }

    sealed class Size(override val order: Int) : SortableEnum {
        object Small : Size(0)
        object Default : Size(1)
    }

    /**
     * The order values 0 to 2 give the sort position that SortableEnum exposes.
     */
    sealed class Status(override val order: Int) : SortableEnum {
        object Complete : Status(0)
        object Pending : Status(1)
        object Cancelled : Status(2)
    }

    sealed class TransferSpeed(override val order: Int) : SortableEnum {
        object Standard : TransferSpeed(0)
        object LSTier1 : TransferSpeed(1)
        object LSTier2 : TransferSpeed(2)
        object LSTier3 : TransferSpeed(3)
    }

    /**
     * Holds one fee string for each TransferSpeed case.
     */
    data class State(
        val standardSpeedFee: String,
        val lsTier1Fee: String,
        val lsTier2Fee: String,
        val lsTier3Fee: String,
    )

    /**
     * The state defaults to a new DSSuperRadioGroup.State, and onSelected receives an Int along
     * with the chosen input's properties.
     */
    data class TransferSpeedOptions(
        val superRadioProperties: DSSuperRadioGroup.Properties,
        val state: DSSuperRadioGroup.State = DSSuperRadioGroup.State(),
        val onSelected: (Int, DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit,
    )

    data class Properties(
        val size: Size = Size.Default,
        // First Section
        val transactionDollars: Int? = null,
        val transactionCents: Int? = null,
        val status: Status? = null,
        val txnDate: String? = null,
        val payPeriod: String? = null,
        // Divider
        val showDivider1: Boolean = false,
        // Breakdown Section
        val amount: String? = null,
        val speedSelection: TransferSpeed? = null,
        val tip: String? = null,
        val speedAfterTip: TransferSpeed? = null,
        // Divider
        val showDivider2: Boolean = false,
        // Total Section
        val total: String? = null,
        // Repayment Section
        val repaymentInfo: RepaymentInformation.Properties? = null,
        val transferSpeedOptions: TransferSpeedOptions? = null,
    ) {
        /**
         * Small maps to Small, but Default maps to Medium. The when has no else branch, so adding
         * a Size case fails to compile until it is mapped here.
         */
        fun toColumnSize(): DSContent2Column.Size {
            return when (size) {
                Size.Small -> DSContent2Column.Size.Small
                Size.Default -> DSContent2Column.Size.Medium
            }
        }

        fun getLabel(): DSLabel.Typography.Base.Label {
            return when (size) {
                Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                Size.Default -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            }
        }

        /**
         * This uses the same Small to Small and Default to Medium mapping as getLabel.
         */
        fun getCaptionLabel(): DSLabel.Typography.Base.Label {
            return when (size) {
                Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                Size.Default -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            }
        }
    }
}
