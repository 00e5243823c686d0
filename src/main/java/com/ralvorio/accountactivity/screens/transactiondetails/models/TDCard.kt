/*
 * Models the content of a transaction-details card. A State bundles the display strings, a Type, a
 * TransactionStatus and the icon details. Type is a sealed hierarchy where each variant carries
 * only the extra fields its kind of transaction uses, so a when over it can be exhaustive.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.models

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.ralvorio.accountactivity.states.activitydetails.CardLockInfo
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.design_system.resources.StringData

sealed class TDCard {
    data class State(
        val transactionDescription: String,
        val transactionAmount: String,
        val transactionDate: String,
        val type: Type,
        val status: TransactionStatus,
        val iconDetails: IconDetails,
    )

    data class IconDetails(
        @DrawableRes val icon: Int,
        val iconBackgroundColor: Color,
    )

    sealed class Type {
        data object GenericTransaction : Type()

        data class CardTransactionDispute(
            val transactionLocation: String? = null
        ) : Type()

        data class CardTransaction(
            val transactionLocation: String? = null,
            val isRecurringTransaction: Boolean = false,
            val cardLockInfo: CardLockInfo?,
        ) : Type()

        data class EarningsDDATransaction(
            val streamedEarnings: StreamingEarningsDto? = null,
        ) : Type()

        data class TransferOut(
            val canceledReason: String? = null,
            val isLightningSpeed: Boolean = false,
            val shouldShowBashUpdateSettingsCta: Boolean = false,
            val transferSubtitle: String? = null,
        ) : Type()

        data class PaycheckRouterTransferOut(
            val earlyPayFeeLabel: StringData? = null,
        ) : Type()

        data class LbaPayment(
            val isInsufficientFunds: Boolean
        ) : Type()

        data class ATMTransaction(val transactionLocation: String?) : Type()

        data class CardFees(
            val monthlySavingAmountFee: String,
            val shouldShowManageAutoPayButton: Boolean?,
            val month: String,
        ) : Type()

        data class TipsAndFees(
            val payPeriodRange: String,
        ) : Type()
    }

    enum class TransactionStatus {
        COMPLETE,
        PENDING,
        DECLINED,
        STREAMING,
        IN_REVIEW,
        CANCELED,
        PAUSED,
        RETURNED,
        FAILED,
    }
}
