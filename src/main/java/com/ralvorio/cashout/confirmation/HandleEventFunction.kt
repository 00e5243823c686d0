/*
 * Reacts to CashOutConfirmationEvent values for the CashOutConfirmationFragment bound as receiver.
 * invoke and dispatch pass a call code and the event to dispatchEvent, which acts only when the
 * code's remainder against a divisor derived from a runtime key selects the handling branch. That
 * branch shows a receipt sheet, a modal or a toast, or forwards to the fragment's listener, and
 * returns Unit; any other remainder returns null and does nothing.
 */
package com.ralvorio.cashout.confirmation

import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptDto
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.OpenFastrackUseCase
import com.ralvorio.cashout.receipt.CashOutReceiptBottomSheetDialogFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.showSafeToast
import com.ralvorio.ui.util.extensions.showSingleDialog
import config.DispatchKeys
import kotlin.jvm.internal.FunctionReferenceImpl

class HandleEventFunction(o: Any) : FunctionReferenceImpl(1, o, CashOutConfirmationFragment::class.java, "handleEvent", "handleEvent(Lcom/ralvorio/cashout/confirmation/CashOutConfirmationEvent;)V", 0), Function1<Any?, Any?> {

  // The branch is chosen by the call code modulo a key read at runtime
  private fun dispatchEvent(i: Int, vararg os: Any?): Any? {
    // Int.rem keeps the sign of the call code and throws ArithmeticException if the key makes the
    // divisor zero.
    return when (i.rem(0x4fac69dd xor DispatchKeys.key())) {
      4950 -> {
        // The first extra argument must be a non-null event; anything else makes this cast throw.
        val event = os[0] as CashOutConfirmationEvent
        val fragment = receiver as CashOutConfirmationFragment
        when(event) {
          is CashOutConfirmationEvent.ShowCashOutSummary -> {
            // The use case's Boolean, computed from the card verification status, preselected
            // transfer speed and RTP availability in the fragment's dto, chooses the fast-track
            // receipt over the standard one.
            val cashOutReceiptType = OpenFastrackUseCase().execute(
              CashOutConfirmationFragment.getDto(fragment).cashOutFlowData.debitCardVerificationStatus,
              CashOutConfirmationFragment.getDto(fragment).cashOutFlowData.preselectedTransferSpeed,
              CashOutConfirmationFragment.getDto(fragment).cashOutFlowData.isRtpAvailable
            )
            if (cashOutReceiptType) {
              // Copies the fast-track fields from the event's dto and passes false positionally as
              // the fourth argument.
              val fastrackDto = FastrackCashOutReceiptDto(
                event.dto.cashOut,
                event.dto.tip,
                event.dto.pifHeadCount,
                false,
                event.dto.cashoutFlow,
                isEnrolledInGoPass = event.dto.isEnrolledInGoPass,
                isInFreeVariantGoPass = event.dto.isInFreeVariantGoPass
              )

              // Both receipt sheets are shown through the fragment's child fragment manager, each
              // tagged with its own class name.
              FastrackCashOutReceiptBottomSheetDialogFragment.newInstance(fastrackDto).show(
                fragment.childFragmentManager,
                FastrackCashOutReceiptBottomSheetDialogFragment::class.java.name
              )
            } else {
              CashOutReceiptBottomSheetDialogFragment.newInstance(event.dto).show(
                fragment.childFragmentManager,
                CashOutReceiptBottomSheetDialogFragment::class.java.name
              )
            }
          }
          is CashOutConfirmationEvent.ShowRepeatActivationSucceeded -> {
            // The display is tracked before the dialog is built, and the dialog's button texts
            // come from the event.
            TrackingManagers.getTrackingManager().track(AnalyticsEvent.ViewRepeatActivationConfirmDisplayed.value)
            RalvorioModalDialog.create(
              947240,
              body = event.message,
              primaryText = event.positiveButton
              , secondaryText = event.negativeButton,
              cancellable = false
            ).showSingleDialog(fragment.childFragmentManager)
          }
          is CashOutConfirmationEvent.ShowRepeatActivationFailed -> {
            fragment.showSafeToast(CoreGlobals.cash_out_confirmation_repeat_activation_schedule_error)
          }
          is CashOutConfirmationEvent.OnCashOutConfirmationCompleted -> {
            // If there is no listener, the safe call skips the callback without error; the two
            // listener branches below behave the same way.
            CashOutConfirmationFragment.getListener(fragment)?.onCashOutConfirmationCompleted(event.upsellFlowType)
          }
          is CashOutConfirmationEvent.OnCashOutConfirmationHelpClicked -> {
            CashOutConfirmationFragment.getListener(fragment)?.onCashOutConfirmationCustomerServiceClicked()
          }
          is CashOutConfirmationEvent.OnCashOutConfirmationCompletedChooseEarnings -> {
            CashOutConfirmationFragment.getListener(fragment)?.onCashOutConfirmationCompletedChooseEarnings(event.cashedOutAmount)
          }
          else -> {}
        }
        // Event kinds not matched above also reach this line, so the handling branch returns Unit
        // for every event.
        Unit
      }
      else -> null
    }
  }

  /**
   * invoke always passes the same code, so whether an event is handled depends only on the runtime
   * key.
   */
  override operator fun invoke(p1: Any?): Any? = dispatchEvent(685061, p1)

  fun dispatch(i : Int, vararg os: Any?): Any? = dispatchEvent(i, *os)
}
