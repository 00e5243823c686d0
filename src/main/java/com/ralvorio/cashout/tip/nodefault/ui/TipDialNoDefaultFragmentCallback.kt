/*
 * Routes the tip-dial fragment's callbacks through one function object, picking the work by an
 * integer branch fixed at construction. The view model factory is fed from the fragment's
 * arguments, the dial binding is tinted from a CashOutViewState, and navigation events end the
 * activity, go back or hand the chosen tip to a listener.
 */
package com.ralvorio.cashout.tip.nodefault.ui

import com.ralvorio.cashout.CashOutViewState
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.cashout.tip.ui.TipSelectionData
import com.ralvorio.core.exceptions.RalvorioException

// Shared fragment callback: branch 0 creates the view model, branch 1 applies the dial colors,
// any other branch handles navigation events.
internal class TipDialNoDefaultFragmentCallback(
    private val fragment: TipDialNoDefaultFragment,
    private val branch: Int,
) : (Any?) -> Any {
    /**
     * The return type is Any, so each branch yields its own result: the new view model, whatever
     * setDashColor returns, or Unit.
     */
    override fun invoke(arg: Any?): Any =
        when (branch) {
            // Throws RalvorioException when the bundle lacks cashout_amount_in_cents or holds a
            // non-Int there.
            0 -> fragment.injector.tipDialNoDefaultViewModelFactory.create(
                fragment.arguments?.get("cashout_amount_in_cents") as? Int
                    ?: throw RalvorioException("Unable to get cashout_amount_in_cents from bundle argument"),
            )

            // arg must be a CashOutViewState in this branch; any other type throws
            // ClassCastException.
            1 -> {
                fragment.binding.tipDial.setTicMarkColor(
                    (arg as CashOutViewState).viewColors.dialTicMarcColor,
                )
                fragment.binding.tipDial.setInnerArcColor(arg.viewColors.innerArcColor)
                fragment.binding.tipDial.setDashColor(arg.viewColors.dashColor)
            }

            else -> {
                when (val event = arg as TipDialNoDefaultNavigationEvent) {
                    TipDialNoDefaultNavigationEvent.Close -> {
                        fragment.requireActivity().finish()
                    }

                    is TipDialNoDefaultNavigationEvent.Continue -> {
                        // A parent fragment is preferred over the hosting activity; if neither
                        // implements CashoutTipListener, the selection is dropped without error.
                        val listener =
                            fragment.parentFragment as? CashoutTipListener
                                ?: (fragment.activity as? CashoutTipListener)
                        listener?.onTipSelected(
                            tipSelectionData = TipSelectionData(
                                amount = event.cashoutAmount,
                                tip = event.tipAmount,
                            ),
                        )
                    }

                    TipDialNoDefaultNavigationEvent.GoBack -> {
                        // Going through the dispatcher lets any registered back callbacks handle
                        // the press instead of the activity being finished here directly.
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
                // Unit gives this branch a definite value for the Any return type, whatever the
                // inner when produced.
                Unit
            }
        }
}
