/*
 * Builds the early-pay explainer view model or reacts to the explainer's UI events, depending on
 * the kind fixed at construction. For events, the handler records CTA tracking, sends a result to
 * the parent fragment manager so the payroll early-pay flow can continue or end setup, or opens a
 * link in a custom tab.
 */
package com.ralvorio.ddupgrade.payroll.views

import android.os.Bundle
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.payroll.models.PayrollEarlyPayExplainerEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// Kind 0 creates the explainer view model; any other kind handles the explainer's UI events.
class PayrollEarlyPayExplainerHandler(
    private val fragment: PayrollEarlyPayExplainerFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
            when (kind) {
            0 -> { fragment.injector.payrollEarlyPayExplainerViewModel.create() }
            else -> {
    // Any argument that is not a PayrollEarlyPayExplainerEvent throws ClassCastException here.
    val event = arg as PayrollEarlyPayExplainerEvent
    when (event) {
        PayrollEarlyPayExplainerEvent.OnExitButtonPressed -> {
            fragment.tracker.trackCtaEvent("RalvoRio Payroll Early Pay Explainer CTA", "exit")
        }
        PayrollEarlyPayExplainerEvent.PrimaryButtonPressed -> {
            fragment.tracker.trackCtaEvent("RalvoRio Payroll Early Pay Explainer CTA", "continue")
            val parentFragmentManager = fragment.parentFragmentManager
            // The result key is the EarlyPayPayroll class name followed by this manager's
            // hashCode, so only a listener registered on this same FragmentManager instance under
            // the same key receives it.
            parentFragmentManager.setFragmentResult(
                "${FragmentAction.EarlyPayPayroll::class.java.name}${parentFragmentManager.hashCode()}",
                Bundle().apply {
                    putParcelable("Result", FragmentAction.EarlyPayPayroll.Explainer.OnContinue)
                }
            )
        }
        // Unlike the primary button, this path sends LeaveSetup without tracking any CTA event.
        PayrollEarlyPayExplainerEvent.ModalSecondaryButtonPressed -> {
            val parentFragmentManager = fragment.parentFragmentManager
            parentFragmentManager.setFragmentResult(
                "${FragmentAction.EarlyPayPayroll::class.java.name}${parentFragmentManager.hashCode()}",
                Bundle().apply {
                    putParcelable("Result", FragmentAction.EarlyPayPayroll.Explainer.LeaveSetup)
                }
            )
        }
        is PayrollEarlyPayExplainerEvent.ECommunicationsLinkPressed -> {
            CustomTabsLauncher.launch(
                webUrl = event.url,
                activity = fragment.requireActivity()
            )
        }
        // Dismissing the modal deliberately does nothing.
        PayrollEarlyPayExplainerEvent.ModalDismissed -> Unit
    }
    // Every event branch returns Unit, while kind 0 returns the created view model.
    Unit
}
}
}
