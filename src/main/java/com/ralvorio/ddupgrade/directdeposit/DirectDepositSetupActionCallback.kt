/*
 * Runs one of five no-argument actions chosen by caseIndex, against a target that is cast
 * unchecked to the type each case expects. Two cases end the flow or hand it on by posting a
 * single event on a view model's LiveData. The confirm and completion cases also record an
 * analytics interaction. Case 2 returns a fragment argument string, and the others return Unit.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.app.Activity
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue

class DirectDepositSetupActionCallback(val target: Any, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(caseIndex) {
            0 -> {
                val activity = target as DDUpgradeFlowActivity
                activity.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Unit
            }
            1 -> {
                (target as LoadingScreenFragment).viewModel
                    .value
                    .eventSource
                    .setSingleEventValue(DirectDepositSetupFlowEvent.NavigateToSuccessScreen)
                Unit
            }
            // This returns the enrollment_product argument, which is null when that key was never
            // put in the bundle. requireArguments throws if the fragment has no arguments at all.
            2 -> (target as MpoTermsAndConditionsFragment).requireArguments().getString("enrollment_product")
            3 -> {
                val fragment = target as SetupConfirmationFragment
                // The parent fragment is tried before the host activity. If neither implements
                // ConfirmationListener, the confirm is skipped but the tracking below still fires.
                val listener = fragment.parentFragment as? SetupConfirmationFragment.ConfirmationListener
                    ?: fragment.activity as? SetupConfirmationFragment.ConfirmationListener
                listener?.onConfirm()
                fragment.tracker.tracker.trackElementInteractionWithDefaults(
                    "UpgradeFlow DirectDepositInfo CTA",
                    properties = mapOf(
                        "buttonContext" to "Continue",
                        "funnelType" to "DepositAccount",
                    )
                )
                Unit
            }
            else -> {
                val fragment = target as SuccessUpgradeFunnelFragment
                // This posts ExitFlow, the same event that DDUpgradeFlowEventHandler answers with
                // RESULT_OK and finish, and then tracks the tap.
                fragment.viewModel
                    ._flowEvents
                    .setSingleEventValue(UpgradeFlowEvent.ExitFlow)
                fragment.tracker.tracker.trackElementInteractionWithDefaults(
                    "UpgradeFlow OnboardingComplete CTA",
                    properties = mapOf(
                        "buttonContext" to "Next",
                        "funnelType" to "DepositAccount",
                        "version" to "V2",
                    )
                )
                Unit
            }
        }
    }
}
