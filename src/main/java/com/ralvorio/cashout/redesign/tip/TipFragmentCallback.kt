/*
 * Wraps one of several fragment actions as a no-argument function, chosen by caseIndex at
 * construction: 0 builds a cashout tracker, 1 and 2 change the person count with a haptic tick, 3
 * handles a custom tip click, 4 triggers a back press, 5 exits the cash-out flow, and any other
 * index fires the call-to-action.
 */
package com.ralvorio.cashout.redesign.tip

import com.ralvorio.cashout.OnExitCashOutFlowListener
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.ui.util.VibratorUtils

class TipFragmentCallback(
    val fragment:FullscreenTipFragment,
    val caseIndex: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    override fun invoke(): Any? =
        when (caseIndex) {
            // Only this case returns a meaningful value, the created tracker; the others return
            // Unit.
            0 -> fragment.cashoutTrackerFactory.create(null)
            1 -> {
    fragment.viewModel.onDecrementPersonCount()
    VibratorUtils.vibrateTick(fragment.activity)
    Unit
}

            2 -> {
    fragment.viewModel.onIncrementPersonCount()
    VibratorUtils.vibrateTick(fragment.activity)
    Unit
}

            3 -> {
    fragment.viewModel.onCustomTipClicked()
    // The parent fragment is tried before the activity; when neither implements the listener, only
    // the view model is told about the custom tip.
    val listener: CashoutTipListener? = fragment.parentFragment as? CashoutTipListener
        ?: fragment.activity as? CashoutTipListener
    if (listener != null) {
        listener.onPifCurrencySelected(fragment.pifCurrencyDto)
    }
    Unit
}

            4 -> run {
    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
            5 -> {
    val activity: OnExitCashOutFlowListener? = fragment.activity as? OnExitCashOutFlowListener
    if (activity != null) {
        activity.onExit()
    }
    Unit
}
            else -> {
    fragment.viewModel.onCtaClicked()
    Unit
}
        }
}
