/*
 * Serves as one Function1 with two jobs for the early-pay switch fragment, chosen by kind. Kind 0
 * builds and returns the view model from the injector's factory. Any other kind treats its
 * argument as a PayrollEarlyPayEvent and acts on the fragment. Those actions show or hide loading,
 * open a custom tab, finish the host activity, or post a fragment result to the parent fragment
 * manager.
 */
package com.ralvorio.ddupgrade.payroll.views

import android.os.Bundle
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import kotlin.jvm.functions.Function1

/**
 * Callbacks of [PayrollEarlyPaySwitchFragment]: kind 0 creates the view model,
 * any other kind handles the view model's events.
 */
class SwitchFragmentCallback(
        @JvmField val fragment: PayrollEarlyPaySwitchFragment,
        @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // If the fragment has no arguments, the linked flag becomes true. A bundle that lacks
            // the key gives getBoolean's default of false instead.
            val arguments = fragment.arguments
            fragment.injector.payrollEarlyPaySwitchViewModel
                    .create(arguments?.getBoolean("key_direct_deposit_acct_linked") ?: true)
        }
        else -> {
            // A null or non-event argument makes this cast throw. Event types not matched below
            // are ignored.
            when (val event = arg as PayrollEarlyPayEvent) {
                is PayrollEarlyPayEvent.ShowLoading -> fragment.showLoading()
                is PayrollEarlyPayEvent.HideLoading -> fragment.hideLoading()
                is PayrollEarlyPayEvent.SwitchScreenAccountTermsPressed -> fragment.openCustomTab(event.url)
                is PayrollEarlyPayEvent.SwitchScreenTransferAuthorizationPressed -> fragment.openCustomTab(event.url)
                is PayrollEarlyPayEvent.SwitchScreenPrivacyPolicyPressed -> fragment.openCustomTab(event.url)
                is PayrollEarlyPayEvent.PayrollAccountLinkedAndSwitched -> {
                    val parentFragmentManager = fragment.parentFragmentManager
                    val success = FragmentAction.EarlyPayPayroll.SwitchScreen.OnSwitchSuccess
                    val name = FragmentAction.EarlyPayPayroll::class.java.name
                    // Result key is scoped to this fragment manager instance
                    val requestKey = "${name}${parentFragmentManager.hashCode()}"
                    // The action is parcelled under "Result", so a listener registered on the same
                    // manager with the same request key reads it from there.
                    val bundle = Bundle()
                    bundle.putParcelable("Result", success)
                    parentFragmentManager.setFragmentResult(requestKey, bundle)
                }
                is PayrollEarlyPayEvent.ExitFlow -> fragment.requireActivity().finish()
                is PayrollEarlyPayEvent.PayrollLeaveSetup -> {
                    // The key scheme is the same as in the success branch and only the parcelled
                    // action differs. The listener therefore tells leaving setup from success by
                    // the value under "Result".
                    val parentFragmentManager = fragment.parentFragmentManager
                    val setup = FragmentAction.EarlyPayPayroll.SwitchScreen.LeaveSetup
                    val name = FragmentAction.EarlyPayPayroll::class.java.name
                    val requestKey = "${name}${parentFragmentManager.hashCode()}"
                    val bundle = Bundle()
                    bundle.putParcelable("Result", setup)
                    parentFragmentManager.setFragmentResult(requestKey, bundle)
                }
                else -> Unit
            }
            // Event handling returns Unit, while kind 0 returns the created view model.
            Unit
        }
    }
}
