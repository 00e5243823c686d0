/*
 * Carries the display state for a balance breakdown row in an account activity list, mostly as
 * preformatted amount strings plus optional repayment, deposit-account and streaming-earnings
 * sections that default to absent. It fills the TransactionItem contract with a fixed type and id,
 * and is Parcelable.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcelable
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, so each property type
 * must be parcelable. The availableAmount text and availableAmountCents are independent, and
 * nothing here keeps them in agreement. Every instance that keeps the default transactionId shares
 * the same id.
 */
@Parcelize
data class TransactionItemBalanceBreakdown(
    override val type: TransactionItemType = TransactionItemType.BALANCE_BREAKDOWN,
    val availableAmount: String,
    val availableAmountCents: Cents = Cents(0),
    val cashAmount: String,
    val cashOpacity: Float = 1f,
    val depositAccountAmount: String? = null,
    val earningsSinceDate: String,
    val earningsSinceAmount: String,
    val earningsSpentAmount: String,
    val netEarningsAmount: String,
    val earningsAvailableAmount: String,
    val repaymentDetails: BalanceBreakdownRepaymentViewState? = null,
    val repaymentAlert: BalanceBreakdownRepaymentAlert? = null,
    val repaymentBanner: BalanceBreakdownRepaymentBanner? = null,
    val availableStreamingEarnings: StreamingEarningsDto? = null,
    val earningsStreamingEarnings: StreamingEarningsDto? = null,
    val isDepositAccountActiveWithCard: Boolean = false,
    val textOverrides: BalanceBreakdownTextOverrides? = null,
    val shouldShowCashLabel: Boolean = false,
    override val transactionId: String = "BalanceBreakdown"
) : TransactionItem, Parcelable
