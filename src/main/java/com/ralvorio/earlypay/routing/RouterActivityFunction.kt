/*
 * Acts as a Function1 for the onboarding router activity, with the constructor's arity choosing
 * the behaviour. With arity 0 it takes a router event and either launches the payroll provider
 * screen through the activity's resultLauncher, or starts Direct Deposit Setup with
 * auto-completion enabled. It then hides the loading indicator and returns Unit. With any other
 * arity it ignores its argument and returns a new view model from the injector's assisted factory,
 * passing the activity's card-launch flag.
 */
package com.ralvorio.earlypay.routing

import com.ralvorio.earlypay.di.injector
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.hideLoading

class RouterActivityFunction(
    private val activity: EarlyPayOnboardingRouterActivity,
    private val arity: Int
) : Function1<Any?, Any?> {
    // 0 handles a router event; any other value creates the view model
    override fun invoke(arg: Any?): Any? {
        when (arity) {
            0 -> {
                // With arity 0, arg must be an EarlyPayRouterEvent, or the cast throws.
                when (val event = arg as EarlyPayRouterEvent) {
                    EarlyPayRouterEvent.navigateToAtomic -> activity.run {
                        resultLauncher.launch(
                            navigator.createIntent(
                                this,
                                IntentKey.PayrollProvider(
                                    source = IntentKey.PayrollProvider.Source.EarlyPayMultiProductOnboarding
                                )
                            )
                        )
                    }
                    is EarlyPayRouterEvent.navigateToDDSetup -> {
                        activity.launchDirectDepositSetup(
                            autoCompleteSuccessfulSetup = true,
                            isLaunchedForRalvoRioCard = event.isLaunchedForRalvoRioCard
                        )
                    }
                }
                // Runs after either branch, so the loading indicator is dismissed whichever flow
                // starts.
                activity.hideLoading()
                return Unit
            }
            else -> {
                return activity.run {
                    injector.getEarlyPayOnboardingRouterViewModel()
                        .create(isLaunchedForRalvoRioCard = isLaunchedForRalvoRioCard)
                }
            }
        }
    }
}
