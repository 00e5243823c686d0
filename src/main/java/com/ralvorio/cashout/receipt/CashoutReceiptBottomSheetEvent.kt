/*
 * The user actions the cash-out receipt bottom sheet can send to its host; singleton objects carry
 * no data, while data classes carry what their handler needs.
 */
package com.ralvorio.cashout.receipt

import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.core.models.Cents

sealed class CashoutReceiptBottomSheetEvent {
  object Dismiss : CashoutReceiptBottomSheetEvent()
  object ShowACHTerms : CashoutReceiptBottomSheetEvent()
  object ShowRalvorioTerms : CashoutReceiptBottomSheetEvent()
  /**
   * Holds everything the confirmation callback reads: fee amount, fee option, and the receipt data
   * that supplies tip, head count and cash-out amount.
   */
  data class ContinueCashout(
      val lsFeeAmount: Cents,
      val lsFeeOption: LsFeeOption,
      val dto: CashOutReceiptDto,
      val transferOutState: TransferOutState?,
  ) : CashoutReceiptBottomSheetEvent()

  data class ShowLsFeeAgreement(val selectedText: String) : CashoutReceiptBottomSheetEvent()
  data object AddDebitCard : CashoutReceiptBottomSheetEvent()

  data object ShowDebitCardPendingForVerification : CashoutReceiptBottomSheetEvent()
}
