/*
 * Serves as a single function object for the jar closure fragment, and its fixed selector decides
 * what each call does. Selector 0 ignores its argument and asks the fragment's injected factory
 * for a view model, passing the fragment's lazy parameter as the jar id. Any other selector
 * handles a navigation event by acting on the hosting activity, the shared savings view model, the
 * navigator or the help center use case.
 */
package com.ralvorio.savingsv2.jarclosure

import com.ralvorio.routing.IntentKey
import com.ralvorio.savingsv2.di.injector

class JarClosureFragmentCallback(
    val fragment: JarClosureFragment,
    val selector: Int
) : (Any?) -> Any {

    // Selector 0 builds the view model, any other value handles navigation events.
    override fun invoke(argument: Any?): Any {
        when (selector) {
            0 -> {
                // Reading the lazy value may initialize it, and the cast throws if the parameter
                // is not a String.
                return fragment.injector.jarClosureViewModelFactory.create(
                    fragment.lazyParams.value as String
                )
            }
            else -> {
                // Any non-zero selector expects the argument to be a JarClosureNavigationEvent, otherwise
                // the cast throws.
                val event = argument as JarClosureNavigationEvent
                when (event) {
                    is JarClosureNavigationEvent.GoBack -> {
                        // GoBack and NavigateToHome both just dispatch a back press, so neither
                        // goes further than one screen back.
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    is JarClosureNavigationEvent.NavigateToHome -> {
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    is JarClosureNavigationEvent.NavigateToViewJar -> {
                        // Reading the lazy value creates the shared savings view model if it does
                        // not exist yet.
                        fragment.savingsV2ViewModelLazy.value.exitFlow()
                    }

                    JarClosureNavigationEvent.GoToJarClosureBalance -> {
                        fragment.savingsV2ViewModelLazy.value.router.next()
                    }

                    JarClosureNavigationEvent.LaunchLinkBankFlow -> {
                        val linkBankAccountIntentKey = IntentKey.BankConnection.NewConnection()
                        val intent = fragment.navigator.resolveIntent(
                            fragment.requireContext(),
                            linkBankAccountIntentKey
                        )
                        // The intent resolved for a new bank connection is started through the
                        // fragment's result launcher with no launch options.
                        fragment.resultLauncher.launch(intent, null)
                    }
                    JarClosureNavigationEvent.GoToHelpCenter -> {
                        fragment.navigateToHelpCenterUseCase.openHelpCenter(
                            fragment.requireContext()
                        )
                    }
                }
                // The function type must return Any, so the event branches return Unit.
                return Unit
            }
        }
    }
}
