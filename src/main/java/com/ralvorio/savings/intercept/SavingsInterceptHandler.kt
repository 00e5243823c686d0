/*
 * Carries out the intercept screen's events for its fragment and builds that fragment's view
 * model. The event handler runs once per SavingsInterceptEvent. It opens the store, launches the
 * navigator's default support intent, or tells a Listener to dismiss. The producer turns the
 * fragment's "reason" argument into a SavingsInterceptReason and passes it to the injected
 * factory. Both need the fragment to be attached, because requireActivity, requireContext and the
 * injector all read from its host.
 */
package com.ralvorio.savings.intercept

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.intercept.SavingsInterceptFragment.Listener
import com.ralvorio.ui.util.GooglePlayUtil

/**
 * Handles the events emitted by the intercept screen.
 */
internal class SavingsInterceptHandler(
    private val fragment: SavingsInterceptFragment,
) : (SavingsInterceptEvent) -> Unit {

    override fun invoke(event: SavingsInterceptEvent) {
        with(SavingsInterceptFragment) {
            when (event) {
                SavingsInterceptEvent.NavigateToAppStore -> {
                    GooglePlayUtil.openPlayStore(fragment.requireActivity())
                }

                SavingsInterceptEvent.ContactSupport -> {
                    with(RoutingComponent.getNavigator()) {
                        val supportIntent = resolveIntent(
                            fragment.requireContext(),
                            IntentKey.Support.Default,
                        )
                        fragment.startActivity(supportIntent)
                    }
                }

                SavingsInterceptEvent.ReturnHome -> {
                    // The parent fragment is checked before the activity, so a hosting fragment
                    // takes precedence. If neither implements Listener, ReturnHome does nothing.
                    val listener =
                        (fragment.parentFragment as? Listener) ?: (fragment.activity as? Listener)
                    listener?.onDismiss()
                }
            }
        }
    }
}

/**
 * Creates the view model for the reason stored in the fragment arguments, defaulting to [SavingsInterceptReason.AppUpdate].
 */
internal class SavingsInterceptViewModelProducer(
    private val fragment: SavingsInterceptFragment,
) : (SavedStateHandle) -> SavingsInterceptViewModel {

    override fun invoke(it: SavedStateHandle): SavingsInterceptViewModel {
        with(SavingsInterceptFragment) {
            // valueOf needs an exact constant name. "AccountClosed" maps to AccountClosed, while
            // "accountClosed" throws IllegalArgumentException.
            val reason = fragment.arguments?.getString("reason")?.let { SavingsInterceptReason.valueOf(it) }
                ?: SavingsInterceptReason.AppUpdate
            // The reason comes only from the fragment arguments and is fixed for the view model's
            // lifetime.
            return fragment.injector.savingsInterceptViewModel.createViewModel(reason)
        }
    }
}
