/*
 * Handles taps on the buttons of the add-tip error dialog. Each listener is built with the dialog
 * fragment and one of the button indices below. A tap may first log an interaction for low-balance
 * or no-balance errors and, for an insufficient balance, open the tip confirmation screen before
 * dismissing the dialog.
 */
package com.ralvorio.savings.jars

import android.view.View
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.addtip.confirm.AddTipConfirmActivity
import com.ralvorio.savings.models.DepositRisk
import com.ralvorio.savings.models.TipJar
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

internal class AddTipErrorClickListener(
    private val fragment: AddTipErrorFragment,
    private val buttonIndex: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (buttonIndex) {
            BUTTON_SEE_IN_APP -> {
                // The element name depends on the error type. Any other type yields null, so the
                // ?.let skips tracking.
                when (fragment.errorType) {
                    DepositRisk.ErrorType.LOW_BALANCE -> "TY Deposit Block Low Balance Close CTA"
                    DepositRisk.ErrorType.NO_BALANCE -> "TY Deposit Block No Bank Close CTA"
                    else -> null
                }?.let {
                    fragment.trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to it))
                }
                if (fragment.errorType == DepositRisk.ErrorType.INSUFFICIENT_BALANCE) {
                    // The amount and tip jar come from the fragment's arguments. If either is
                    // missing or has the wrong type, a RalvorioException is thrown before dismiss
                    // runs, so the dialog stays open.
                    fragment.startActivity(
                        AddTipConfirmActivity.newIntent(
                            fragment.requireActivity(),
                            fragment.arguments?.get("amount") as? Cents ?: throw RalvorioException("Unable to get amount from bundle argument"),
                            fragment.arguments?.get("tipjar") as? TipJar ?: throw RalvorioException("Unable to get tipjar from bundle argument"),
                            false
                        )
                    )
                }
                // Dismissal runs for every error type once any tracking or navigation is done.
                fragment.dismiss()
            }
            BUTTON_X -> {
                when (fragment.errorType) {
                    DepositRisk.ErrorType.LOW_BALANCE -> "TY Deposit Block Low Balance Close X"
                    DepositRisk.ErrorType.NO_BALANCE -> "TY Deposit Block No Bank Close X"
                    else -> null
                }?.let {
                    fragment.trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to it))
                }
                fragment.dismiss()
            }
            else -> {
                // BUTTON_GOT_IT and any unknown index land here and only dismiss, with no
                // tracking.
                fragment.dismiss()
            }
        }
    }

    companion object {
        const val BUTTON_SEE_IN_APP: Int = 0
        const val BUTTON_X: Int = 1
        const val BUTTON_GOT_IT: Int = 2
    }
}
