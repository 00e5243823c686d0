/*
 * Holds the immutable models that a transaction-details component reads: a Properties bag of
 * optional rows and flags, sealed orderings for status, size and transfer speed, repayment
 * details, transfer-speed radio options and per-tier fees. Properties turns its own two-step Size
 * into design-system content and typography sizes through computed getters, so a caller sets size
 * once and reads every derived style. Each sealed subtype passes a fixed order number to
 * SortableEnum.
 */
package com.ralvorio.core.design.compose.ui.component.transactiondetails

import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

sealed class DataContentTransactionDetails {
    /**
     * Orders run 0 to 2 with no gaps or repeats, so sorting by order puts Complete before Pending
     * before Cancelled.
     */
    sealed class Status(override val order: Int) : SortableEnum {
        object Complete : Status(0)
        object Pending : Status(1)
        object Cancelled : Status(2)
    }

    sealed class Size(override val order: Int) : SortableEnum {
        object Small : Size(0)
        object Default : Size(1)
    }

    /**
     * Every field except size defaults to null or false, so a caller names only the rows it has.
     */
    data class Properties(
        val size: Size = Size.Default,
        val transactionDollars: Int? = null,
        val transactionCents: Int? = null,
        val status: Status? = null,
        val txnDate: String? = null,
        val payPeriod: String? = null,
        val showDivider1: Boolean = false,
        val amount: String? = null,
        val speedSelection: TransferSpeed? = null,
        val speedSelectionLabelOverride: StringData? = null,
        val tip: String? = null,
        val speedAfterTip: TransferSpeed? = null,
        val showDivider2: Boolean = false,
        val total: String? = null,
        val repaymentInfo: RepaymentInformation.Properties? = null,
        val transferSpeedOptions: TransferSpeedOptions? = null,
        val serviceFee: String? = null,
        val isServiceFeeFree: Boolean = false,
        val isLSFeeFree: Boolean = false,
        val unselectedSpeedDescription: String? = null,
        val unselectedTransferSpeedPlaceholder: String? = null,
        val unselectedTransferSpeedSpeedFeePlaceholder: String? = null,
        val unselectedTransferSpeedFeeDescriptionPlaceholder: String? = null,
        val amountDescriptionOverride: String? = null,
        val totalDescriptionOverride: String? = null,
        val freeTextOverride: String? = null
    ) {
        /**
         * Default maps to the design system's Medium, not to a size called Default: Size.Default
         * gives DSContent2Column.Size.Medium.
         */
        val contentSize: DSContent2Column.Size
            get() = when (size) {
                Size.Small -> DSContent2Column.Size.Small
                Size.Default -> DSContent2Column.Size.Medium
            }

        /**
         * Each read runs the when again and builds a new Text style from the current size.
         */
        val textStyle: DSLabel.Typography.Base.Text
            get() = when (size) {
                Size.Small -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                Size.Default -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            }

        val labelStyle: DSLabel.Typography.Base.Label
            get() = when (size) {
                Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                Size.Default -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            }

        /**
         * Gives the same Label sizes as labelStyle for both Small and Default.
         */
        val captionStyle: DSLabel.Typography.Base.Label
            get() = when (size) {
                Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                Size.Default -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            }
    }

    /**
     * Four tiers ordered 0 to 3, one for each fee string in State.
     */
    sealed class TransferSpeed(override val order: Int) : SortableEnum {

        object Standard : TransferSpeed(0)
        object LSTier1 : TransferSpeed(1)
        object LSTier2 : TransferSpeed(2)
        object LSTier3 : TransferSpeed(3)
    }

    object RepaymentInformation {
        /**
         * bankName, secureLastFour and the three booleans have no defaults and must always be
         * passed.
         */
        data class Properties(
            val size: Size = Size.Default,
            val bankName: String,
            val secureLastFour: String,
            val repaymentDate: String?,
            val isAccountPendingVerification: Boolean,
            val isCashOutLinkEnabled: Boolean,
            val isPayrollUser: Boolean,
            val repaymentDateLabelOverride: String? = null
        )

        /**
         * Separate from the outer Size type, so a Properties.size value cannot be passed here
         * without mapping it.
         */
        sealed class Size(override val order: Int) : SortableEnum {
            object Small : Size(0)
            object Default : Size(1)
        }
    }

    /**
     * onSelected gets the chosen index and that input's properties, and state defaults to a new
     * DSSuperRadioGroup.State for each instance.
     */
    data class TransferSpeedOptions(
        val superRadioProperties: DSSuperRadioGroup.Properties,
        val state: DSSuperRadioGroup.State = DSSuperRadioGroup.State(),
        val onSelected: (index: Int, component: DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit,
        val lightningSpeedBadgeText: String? = null,
        val showWeekendWarning: Boolean = false,
        val weekendWarningText: String? = null
    )

    /**
     * Each TransferSpeed has one required fee string, while lsTier3OriginalFee stays optional and
     * defaults to null.
     */
    data class State(
        val standardSpeedFee: String,
        val lsTier1Fee: String,
        val lsTier2Fee: String,
        val lsTier3Fee: String,
        val lsTier3OriginalFee: String? = null
    )
}
