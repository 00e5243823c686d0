/*
 * Renders a possibly null two-button upsell state into the binding of the
 * CashOutConfirmationFragment bound as receiver. invoke and dispatch both route through
 * renderUpsell, whose branch is picked by the call code's remainder against a divisor derived from
 * a runtime key; it returns Unit when it renders and null otherwise.
 */
package com.ralvorio.cashout.confirmation

import android.view.View
import com.ralvorio.ui.util.style.setText
import config.DispatchKeys
import kotlin.jvm.internal.FunctionReferenceImpl

class RenderTwoButtonUpsellFunction(o: Any) : FunctionReferenceImpl(1, o, CashOutConfirmationFragment::class.java, "renderTwoButtonUpsellState", "renderTwoButtonUpsellState(Lcom/ralvorio/cashout/confirmation/CashOutConfirmationTwoButtonUpsellState;)V", 0), Function1<Any?, Any?> {

  // The branch is chosen by the call code modulo a key read at runtime
  private fun renderUpsell(i: Int, vararg os: Any?): Any? {
    return when (i.rem(0x4fac69dd xor DispatchKeys.key())) {
      4950 -> {
        // A null state hides the margin and the layout with View.GONE and passes null to each
        // setText.
        val upsellState = os[0] as CashOutConfirmationTwoButtonUpsellState?
        val fragment = receiver as CashOutConfirmationFragment
        // The margin takes the same visibility as the upsell layout, so its spacing appears and
        // disappears with the upsell.
        CashOutConfirmationFragment.getBinding(fragment).twoButtonMargin.visibility = upsellState?.visibility ?: View.GONE
        with(CashOutConfirmationFragment.getBinding(fragment).twoButtonUpsellLayout) {
          rootView.visibility = upsellState?.visibility ?: View.GONE
          twoButtonUpsellTitleTextView.setText(upsellState?.title)
          twoButtonUpsellBodyTextView.setText(upsellState?.body)
          twoButtonUpsellPositiveButton.setText(upsellState?.positiveButton)
          twoButtonUpsellNegativeButton.setText(upsellState?.negativeButton)
        }
        Unit
      }
      else -> null
    }
  }

  override operator fun invoke(p1: Any?): Any? = renderUpsell(538708, p1)

  fun dispatch(i : Int, vararg os: Any?): Any? = renderUpsell(i, *os)
}
