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
     * p1 is ignored for kind 0; for every other kind it must be an EnterJarAmountNavigationEvent.
     */
    override fun invoke(p1: Any): Any {
        val f = fragment

        return when (kind) {
            0 -> f.injector.enterJarAmountViewModelFactory
                .create(f.jarIdArg, f.flowTypeArg)
            else -> {
                // Any other argument type throws ClassCastException here.
                val event = p1 as EnterJarAmountNavigationEvent
                with(f.savingsV2ViewModelDelegate) {
                    when (event) {
                        EnterJarAmountNavigationEvent.GoBack -> value.router.back()
                        is EnterJarAmountNavigationEvent.OpenTerms -> CustomTabsLauncher.launch(
                            webUrl = event.url,
                            activity = f.requireActivity(),
                        )
                        is EnterJarAmountNavigationEvent.OnCtaClicked ->
                            with(value) {
                                // The amount is set before next() so the router already holds it
                                // when it advances.
                                router.handleParameter(
                                    SavingsV2RouterParameter.EnterJarAmount(
                                        amount = event.amount.value,
                                    ),
                                )
                                router.next()
                            }
                        EnterJarAmountNavigationEvent.GoToHelpCenter -> f.navigateToHelpCenterUseCase.openHelpCenter(
                            context = f.requireContext(),
                        )
                        // The result of the bank connection flow comes back through
                        // activityResultLauncher, not through this handler.
                        EnterJarAmountNavigationEvent.GoToBankConnectionFlow ->
                            f.activityResultLauncher.launch(
                                f.navigator.resolveIntent(
                                    context = f.requireContext(),
                                    key = IntentKey.BankConnection.NewConnection(),
                                ),
                            )
                    }
                }
                // Navigation branches yield Unit; only kind 0 returns a useful value.
                Unit
            }
        }
    }
}
