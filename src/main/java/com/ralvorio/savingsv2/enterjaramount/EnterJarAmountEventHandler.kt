/*
 * Acts as one function object for the jar-amount fragment, with its behavior fixed by kind when it
 * is built. With kind 0 it asks the injected factory for the view model, built from the fragment's
 * jar id and flow type arguments. With any other kind it takes a navigation event and sends it to
 * the shared router, a custom tab, the help center or an activity-result launch, then returns
 * Unit.
 */
package com.ralvorio.savingsv2.enterjaramount

import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.routing.IntentKey
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// Kind 0 builds the screen's view model; any other kind handles navigation events.
class EnterJarAmountEventHandler(
    private val fragment: EnterJarAmountFragment,
    private val kind: Int,
) : (Any) -> Any {
    /**
     * The argument is ignored for kind 0; for every other kind it must be an EnterJarAmountNavigationEvent.
     */
    override fun invoke(argument: Any): Any {
        return when (kind) {
            0 -> fragment.injector.enterJarAmountViewModelFactory
                .create(fragment.jarIdArg, fragment.flowTypeArg)
            else -> {
                // The cast throws ClassCastException for any argument that is not a navigation
                // event, so non-zero kinds must only receive those.
                val event = argument as EnterJarAmountNavigationEvent
                with(fragment.savingsV2ViewModelDelegate) {
                    when (event) {
                        EnterJarAmountNavigationEvent.GoBack -> value.router.back()
                        is EnterJarAmountNavigationEvent.OpenTerms -> CustomTabsLauncher.launch(
                            webUrl = event.url,
                            activity = fragment.requireActivity(),
                        )
                        is EnterJarAmountNavigationEvent.OnCtaClicked ->
                            with(value) {
                                // The amount's value goes to the router before next() is called,
                                // and both calls run on the same delegate value.
                                router.handleParameter(
                                    SavingsV2RouterParameter.EnterJarAmount(
                                        amount = event.amount.value,
                                    ),
                                )
                                router.next()
                            }
                        EnterJarAmountNavigationEvent.GoToHelpCenter -> fragment.navigateToHelpCenterUseCase.openHelpCenter(
                            context = fragment.requireContext(),
                        )
                        // Launching through the fragment's result launcher lets the
                        // bank-connection screen report its result back to the fragment.
                        EnterJarAmountNavigationEvent.GoToBankConnectionFlow ->
                            fragment.activityResultLauncher.launch(
                                fragment.navigator.resolveIntent(
                                    context = fragment.requireContext(),
                                    key = IntentKey.BankConnection.NewConnection(),
                                ),
                            )
                    }
                }
                // Navigation kinds produce no value, so Unit fills the (Any) -> Any return type.
                Unit
            }
        }
    }
}
