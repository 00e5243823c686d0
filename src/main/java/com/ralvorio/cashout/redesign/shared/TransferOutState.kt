/*
 * Holds the immutable state of the transfer-out screen: amounts in Cents, chosen speed, repayment
 * details, flags and optional text overrides. Getters derive the formatted amount, pull-forward
 * checks and the instant check from stored fields. withPullForwardType returns a copy that marks
 * the cashout as pull-forward.
 */
package com.ralvorio.cashout.redesign.shared

import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.configvars.model.Link
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.pullforward.models.PullForwardType

data class TransferOutState(
  val amount: Cents,
  val tip: Cents,
  val lsStandardFee: Cents,
  val lsActualFee: Cents,
  val transferSpeedSelection: LsFeeOption = LsFeeOption.None,
  val isPending: Boolean = false,
  val transferDate: String = "",
  val repayment: TransferOutRepayment? = null,
  val isHangTightState: Boolean = false,
  val isFirstCashOut: Boolean,
  val pendingVerificationBannerText: String,
  val isCtaEnabled: Boolean,
  val isAddDebitCardVisible: Boolean,
  val showDebitCardPendingVerificationModal: Boolean = false,
  val isEligibleForE28NoCardFlow: Boolean,
  val wasPullForwardCashout: Boolean? = null,
  val pullForwardType: PullForwardType? = null,
  val serviceStandardFee: Cents? = null,
  val isCashOutLinkEnabled: Boolean,
  val isPayrollUser: Boolean = false,
  val headerTextOverride: String? = null,
  val transferLabelOverride: String? = null,
  val totalLabelOverride: String? = null,
  val repaymentDateLabelOverride: String? = null,
  val legalTextOverride: String? = null,
  val legalLinksOverride: List<Link>? = null,
  val ctaTextOverride: String? = null,
  val freeTextOverride: String? = null,
  val summaryDescriptionTextOverride: String? = null,
  val summaryLegalTextOverride: String? = null,
  val lightningSpeedRowLabelSuffix: String? = null,
) {
  val formatAmount
    get() = amount.formatMoney()

  /**
   * wasPullForwardCashout is nullable, so comparing it with true treats null as false; both
   * pull-forward getters need the flag and the matching type.
   */
  val isPullForwardDontUseNextDayLimit get() = wasPullForwardCashout == true &&
    pullForwardType == PullForwardType.DONT_USE_NEXT_DAY_LIMIT
  val isPullForwardUseNextDayLimit get() = wasPullForwardCashout == true &&
    pullForwardType == PullForwardType.USE_NEXT_DAY_LIMIT

  /**
   * Only LsFeeOption.Instant counts, so the default None gives false.
   */
  val isInstantTransfer: Boolean
    get() = transferSpeedSelection == LsFeeOption.Instant
  /**
   * Sets wasPullForwardCashout to true even when pullForwardType is null, in which case both
   * pull-forward getters stay false.
   */
  fun withPullForwardType(pullForwardType: PullForwardType?): TransferOutState =
    copy(pullForwardType = pullForwardType, wasPullForwardCashout = true)
}
