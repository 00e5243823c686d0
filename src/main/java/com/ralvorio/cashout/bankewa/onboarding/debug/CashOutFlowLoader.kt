/*
 * Value provider for the debug fragment: variant 0 returns the CashOutFlowData from the fragment
 * arguments, and any other variant clears the explainer-seen flag and returns Unit.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.exceptions.RalvorioException

class CashOutFlowLoader(
    val fragment: BankedEWAOnboardingDebugFragment,
    val variant: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // Reads the cash out flow data passed in the fragment arguments.
                val arguments = fragment.arguments
                var data: Any? = arguments?.get("KEY_CASHOUT_FLOW_DATA")
                // A missing key and a value of another type both end up as null, so either case
                // throws below.
                if (data == null || data !is CashOutFlowData) {
                    data = null
                }
                if (data == null) {
                    throw RalvorioException("Unable to get KEY_CASHOUT_FLOW_DATA from bundle argument")
                }
                return data as CashOutFlowData
            }
            else -> {
                fragment.cashOutSharedPrefs.hasSeenBEWAExplainerScreen = false
                return Unit
            }
        }
    }
}
