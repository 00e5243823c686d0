/*
 * Models the detail payload for one account activity entry as a closed set of variants. Variants
 * with no per-entry data are singleton objects and compare by identity; the rest are data classes
 * with structural equality, copy and component functions. Because the class is sealed, a `when`
 * over it with no else branch must list every variant, so adding one makes each such `when` stop
 * compiling until it handles the new case.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDetailsState
import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDisputeDetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountLightningSpeedDetailsState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState
import com.ralvorio.accountactivity.states.activitydetails.EarlyPayNoFeeReasonState
import com.ralvorio.accountactivity.states.activitydetails.EarningsDDADetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.LbaPaymentState
import com.ralvorio.accountactivity.states.activitydetails.StreamingEarningsRowDetails
import com.ralvorio.accountactivity.states.activitydetails.TransferOutProgressDetails
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.ActivityEntry
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails

public sealed class ActivityDetails {
  /**
   * Carries no fields, so every use shares this one instance.
   */
  public object GenericDetails: ActivityDetails()

  /**
   * isLightningSpeed is stored beside transferState; nothing here keeps the two consistent.
   */
  public data class DepositAccountTransferOutDetails(
    val destinationAccount: String,
    val isLightningSpeed: Boolean,
    val transferState: DepositAccountTransferOutDetailsState
  ): ActivityDetails()

  public object DepositAccountRepaymentDetails: ActivityDetails()

  public object EarningsDepositAccountRepaymentDetails: ActivityDetails()

  /**
   * merchantCity defaults to null, so callers may leave it out and pass only the state.
   */
  public data class CardTransactionDetails(
    val merchantCity: String? = null,
    val cardTransactionState: CardTransactionDetailsState
  ): ActivityDetails()

  public data class CardTransactionDisputeDetails(
    val merchantCity: String? = null,
    val disputeStatus: CardTransactionDisputeDetailsStatus
  ): ActivityDetails()

  public data class DepositAccountLightningSpeedDetails(
    val transferState: DepositAccountLightningSpeedDetailsState
  ): ActivityDetails()

  public data class DepositAccountTransferInDetails(
    val transferState: DepositAccountTransferInDetailsState
  ): ActivityDetails()

  public object TransferInDetails: ActivityDetails()

  /**
   * Equality compares linkedActivityEntries element by element, so two instances with equal lists
   * and fields are equal even if the lists are different objects.
   */
  public data class EarningsDDADetails(
    val totalPayAmount: String,
    val payCycle: String,
    val indexSelected: Int,
    val linkedActivityEntries: List<ActivityEntry>,
    val streamedEarningsDetails: StreamingEarningsRowDetails? = null,
    val state: EarningsDDADetailsStatus
  ): ActivityDetails()

  public object EarningsDetails: ActivityDetails()

  public object CreditIssuedDetails: ActivityDetails()

  /**
   * Only repaymentFailed is required; the other fields default to null or false.
   */
  public data class RepaymentDetails(
    val repaymentFailed: Boolean,
    val cashoutRepaymentDetails: DomainRalvorioAccountCashoutRepaymentDetails? = null,
    val transferSectionTitle: String? = null,
    val showTip: Boolean = false,
  ): ActivityDetails()

  public data class TipsAndFeesDetails(
    val payPeriodRange: String,
  ): ActivityDetails()

  /**
   * shouldShowManageAutoPayButton is nullable but has no default, so each caller must pass a
   * value, and readers must handle null as well as true and false.
   */
  public data class CardFeesDetails(
    val monthlySavingAmountFee: String,
    val month: String,
    val shouldShowManageAutoPayButton: Boolean?,
  ): ActivityDetails()

  public data class TransferOutDetails(
    val transferOutProgressDetails: TransferOutProgressDetails,
  ): ActivityDetails()

  /**
   * totalAmount is a separate field, not computed here from atmCashAdvance and atmTransactionFees.
   */
  public data class ATMTransactionDetails(
    val atmCashAdvance: Cents,
    val atmTransactionFees: Cents,
    val totalAmount: Cents,
    val transactionLocation: String?,
  ): ActivityDetails()

  public data class LbaPaymentDetails(
    val date: String,
    val lbaPaymentState: LbaPaymentState,
  ): ActivityDetails()

  /**
   * Has the same pay fields as EarningsDDADetails plus shouldHideActivityAmount, but has no state
   * field.
   */
  public data class TransferInDDADetails(
    val shouldHideActivityAmount: Boolean,
    val totalPayAmount: String,
    val payCycle: String,
    val indexSelected: Int,
    val linkedActivityEntries: List<ActivityEntry>,
    val streamedEarningsDetails: StreamingEarningsRowDetails? = null
  ): ActivityDetails()

  /**
   * Defaults to null when no reason is supplied.
   */
  public data class PaycheckRouterDetails(
    val earlyPayNoFeeReason: EarlyPayNoFeeReasonState? = null
  ): ActivityDetails()
}
