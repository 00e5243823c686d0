/*
 * Holds the immutable configuration for a transaction-details content block, with no rendering
 * logic of its own. A caller builds a Properties, and its size selects matching design-system
 * sizes and typographies through the helper methods. Optional fields carry amounts, fees, dates,
 * divider flags, repayment details and transfer-speed choices. A TransferSpeed resolves its
 * display label itself, and resolves its fee from a separate State that holds one fee string per
 * speed.
 */
package com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails

import com.ralvorio.cashout.R
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.network.nativeapi.model.CredentialType

internal class DataContentTransactionDetails {

    /**
     * The private constructor limits Size to the nested objects, and order ranks them, with Small
     * 0 below Default 1.
     */
    sealed class Size private constructor(internal val order: Int) {
        object Small : Size(0)
        object Default : Size(1)
    }

    /**
     * Every field has a default, so Properties() alone gives the Default size with every optional
     * value null and both dividers off.
     */
    data class Properties(
        internal val size: Size = Size.Default,
        val transactionDollars: Int? = null,
        internal val transactionCents: Int? = null,
        internal val status: Status? = null,
        internal val txnDate: String? = null,
        internal val payPeriod: String? = null,
        internal val showDivider1: Boolean = false,
        internal val amount: String? = null,
        internal val speedSelection: TransferSpeed? = null,
        internal val tip: String? = null,
        internal val speedAfterTip: TransferSpeed? = null,
        internal val showDivider2: Boolean = false,
        val total: String? = null,
        internal val repaymentInfo: RepaymentInformation.Properties? = null,
        val transferSpeedOptions: TransferSpeedOptions? = null,
        internal val serviceFee: String? = null,
        internal val isServiceFeeFree: Boolean = false,
        internal val isLSFeeFree: Boolean = false,
        val onServiceFeeInfoPress: (() -> Unit)? = null
    ) {
        // internal methods

        internal fun contentSize(): DSContent2Column.Size = when (size) {
            // Default maps to the design system's Medium rather than a same-named size. The when
            // covers every sealed Size, so adding a variant makes each mapping here fail to
            // compile until it is handled.
            Size.Small -> DSContent2Column.Size.Small
            Size.Default -> DSContent2Column.Size.Medium
        }

        internal fun labelTypography(): DSLabel.Typography = when (size) {
            Size.Small -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small)
            Size.Default -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium)
        }

        internal fun descriptionTypography(): DSLabel.Typography = when (size) {
            Size.Small -> DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small)
            Size.Default -> DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
        }

        /**
         * Returns exactly the same Label typography as labelTypography for each size, so total and
         * label rows currently look alike.
         */
        internal fun totalTypography(): DSLabel.Typography = when (size) {
            Size.Small -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small)
            Size.Default -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium)
        }

        /**
         * RepaymentInformation.Properties takes its own size, which is not derived from this one.
         * This helper gives the one-to-one matching value, so the caller can pass it when building
         * repaymentInfo.
         */
        internal fun repaymentInfoSize(): RepaymentInformation.Size = when (size) {
            Size.Small -> RepaymentInformation.Size.Small
            Size.Default -> RepaymentInformation.Size.Default
        }
    }

    class RepaymentInformation {

        sealed class Size private constructor(internal val order: Int) {
            object Small : Size(0)
            object Default : Size(1)
        }

        data class Properties(
            internal val size: Size,
            internal val bankName: String,
            internal val secureLastFour: String,
            internal val repaymentDate: String?,
            internal val isAccountPendingVerification: Boolean,
            internal val isABCEnabled: Boolean,
            internal val isPayrollUser: Boolean
        ) {
            // internal methods

            internal fun contentSize(): DSContentV2.Size = when (size) {
                Size.Small -> DSContentV2.Size.Small
                Size.Default -> DSContentV2.Size.Medium
            }

            /**
             * Runs one step smaller than the outer label typography: Small gives XS and Default
             * gives Small.
             */
            internal fun labelSize(): DSLabel.Typography = when (size) {
                Size.Small -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XS)
                Size.Default -> DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Small)
            }
        }
    }

    /**
     * Bundles the radio group's properties and state with a callback that receives an Int and the
     * chosen input's properties.
     */
    data class TransferSpeedOptions(
        internal val superRadioProperties: DSSuperRadioGroup.Properties,
        internal val state: DSSuperRadioGroup.State,
        internal val onSelected: (Int, DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit
    )

    // status

    internal sealed class Status

    // transfer speed

    internal sealed class TransferSpeed(internal val order: Int) {
        /**
         * The order values run from 0 for Standard to 3 for LSTier3.
         */
        object Standard : TransferSpeed(0)
        object LSTier1 : TransferSpeed(1)
        object LSTier2 : TransferSpeed(2)
        object LSTier3 : TransferSpeed(3)

        internal fun label(): StringData = when (this) {
            Standard -> stringData(R.string.transfer_speed_standard)
            /**
             * All three LS tiers share one string resource, so the label alone never tells the
             * tiers apart; only fee differs.
             */
            LSTier1 -> stringData(R.string.transfer_speed_lightning_speed)
            LSTier2 -> stringData(R.string.transfer_speed_lightning_speed)
            LSTier3 -> stringData(R.string.transfer_speed_lightning_speed)
        }

        /**
         * Picks the State field that matches the speed, for example LSTier2 returns
         * state.lsTier2Fee. The string is returned as it is stored, with no formatting or
         * arithmetic.
         */
        internal fun fee(state: State): String = when (this) {
            Standard -> state.standardSpeedFee
            LSTier1 -> state.lsTier1Fee
            LSTier2 -> state.lsTier2Fee
            LSTier3 -> state.lsTier3Fee

        }
    }

    // state

    internal data class State(
        val standardSpeedFee: String,
        val lsTier1Fee: String,
        val lsTier2Fee: String,
        val lsTier3Fee: String
    )

}
