/*
 * Supplies the fragment transaction body for both the full and the partial payment confirmations.
 * It pops the activity's back stack and then shows the given PaymentConfirmationFragmentV2 through
 * the activity, so each confirmation replaces whatever was stacked before it.
 */
package com.ralvorio.card.screens.flows.manualpayment.views

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationFragmentV2
import com.ralvorio.ui.util.extensions.popBackStack

class ManualPaymentActivityShowFragment(
    val activity: ManualPaymentActivity,
    val fragment: PaymentConfirmationFragmentV2,
    val index: Int,
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        // both the full (0) and partial (1) confirmation run the same transaction
        when (index) {
            0 -> {
                activity.popBackStack(null)
                activity.showFragment(fragment)
            }
            else -> {
                activity.popBackStack(null)
                activity.showFragment(fragment)
            }
        }
    }
}
