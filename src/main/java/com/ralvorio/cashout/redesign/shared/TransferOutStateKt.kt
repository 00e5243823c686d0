/*
 * Turns the cashout receipt UI state and the receipt DTO into a TransferOutState for the
 * transfer-out screen. buildTransferOutState parses the amount and tip texts into cents, chooses
 * which account label the repayment section shows, and gets the repayment date from
 * resolveRepaymentDate. resolveRepaymentDate returns a caller-supplied fallback string when no
 * usable date exists.
 */
package com.ralvorio.cashout.redesign.shared

import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.cashout.receipt.CashoutReceiptBottomSheetUiState
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.parseCents
import com.ralvorio.data.home.model.isDirectDepositActive
import java.time.ZoneOffset
import java.time.ZonedDateTime

fun buildTransferOutState(
  state: CashoutReceiptBottomSheetUiState,
  dto: CashOutReceiptDto,
  isCtaSuppressed: Boolean,
  repaymentDateFallback: String,
): TransferOutState {
  // A non-payroll user with active direct deposit sees "direct deposit" with empty last digits.
  // Everyone else sees the bank name, or "Bank Account" when it is null, and the last four, or an
  // empty string when null.
  val (bankName, accountLastDigits) = if (!state.isPayrollUser &&
    dto.cashoutFlow.productStatusV2.isDirectDepositActive()
  ) {
    "direct deposit" to ""
  } else {
    (dto.cashoutFlow.bankName ?: "Bank Account") to (dto.cashoutFlow.accountLastFour ?: "")
  }

  // isPending and the repayment's isAccountPendingVerification both come from
  // isFirstCashoutStatePending. The banner text joins title and message with one space, so two
  // empty parts still give " ".
  return TransferOutState(
    amount = state.cashoutAmountText.parseCents(),
    tip = state.tipAmountText.parseCents(),
    lsStandardFee = state.lsFeeCents.standardFee,
    lsActualFee = state.lsFeeCents.actualFee,
    transferSpeedSelection = state.chosenLsFeeOption,
    isPending = state.isFirstCashoutStatePending,
    repayment = TransferOutRepayment(
      bankName = bankName,
      secureLastFour = accountLastDigits,
      repaymentDate = resolveRepaymentDate(dto.cashoutFlow.upcomingRestoreDate, repaymentDateFallback),
      isAccountPendingVerification = state.isFirstCashoutStatePending,
      isCashOutLinkEnabled = state.isCashOutLinkEnabled,
      isPayrollUser = state.isPayrollUser,
      repaymentDateLabelOverride = state.repaymentDateLabelOverride,
    ),
    isFirstCashOut = dto.cashoutFlow.isFirstCashout,
    pendingVerificationBannerText = "${state.firstCashoutBannerTitle} ${state.firstCashoutBannerMessage}",
    isCtaEnabled = state.isCtaEnabled && !isCtaSuppressed,
    isAddDebitCardVisible = state.isAddDebitCardVisible,
    showDebitCardPendingVerificationModal = state.showDebitCardPendingVerificationModal,
    isEligibleForE28NoCardFlow = state.isEligibleForE28NoCardFlow,
    serviceStandardFee = if (state.isCashOutLinkEnabled) state.serviceFeeCents else null,
    isCashOutLinkEnabled = state.isCashOutLinkEnabled,
    isPayrollUser = state.isPayrollUser,
    headerTextOverride = state.headerTextOverride,
    transferLabelOverride = state.transferLabelOverride,
    totalLabelOverride = state.totalLabelOverride,
    repaymentDateLabelOverride = state.repaymentDateLabelOverride,
    legalTextOverride = state.legalTextOverride,
    legalLinksOverride = state.legalLinksOverride,
    ctaTextOverride = state.ctaTextOverride,
    freeTextOverride = state.freeTextOverride,
    lightningSpeedRowLabelSuffix = state.lightningSpeedRowLabelSuffix,
  )
}

/** Formats the restore date, or returns [fallback] when it is missing, already past, or cannot be formatted. */
fun resolveRepaymentDate(
  upcomingRestoreDate: Long?,
  fallback: String,
): String {
  // The current time is taken in UTC and compared against the converted restore date.
  val now = ZonedDateTime.now(ZoneOffset.UTC)
  // A null date skips straight to the fallback. takeUnless drops a date strictly before now, so a
  // date equal to now is still formatted.
  return upcomingRestoreDate
    ?.takeUnless {
      DateUtils.toZonedDateTime(upcomingRestoreDate).isBefore(now)
    }
    ?.let { DateUtils.formatDate(DateUtils.toZonedDateTime(upcomingRestoreDate)) }
    ?: fallback
}
