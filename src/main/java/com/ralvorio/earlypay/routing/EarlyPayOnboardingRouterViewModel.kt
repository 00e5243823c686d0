/*
 * Decides which onboarding flow the router opens and publishes that choice as a navigation event
 * wrapped in SingleEvent. determineStartingFlow launches a coroutine in viewModelScope that waits
 * for the first settled product load. It then emits either a Direct Deposit Setup event or, after
 * tracking a start-of-switch funnel event, the Atomic event. The router observes
 * exposedNavigationEvents to act on the choice.
 */
package com.ralvorio.earlypay.routing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Picks the onboarding flow once the enrolled products have settled. A launch for the RalvoRio Card
 * always goes to Direct Deposit Setup.
 */
class EarlyPayOnboardingRouterViewModel @AssistedInject constructor(
    private val productRepository: ProductRepository,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val trackingManager: TrackingManager,
    @Assisted val isLaunchedForRalvoRioCard: Boolean = false
) : ViewModel() {

    /**
     * The caller supplies isLaunchedForRalvoRioCard when creating the view model. Dagger supplies
     * the repository, analytics and tracking dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(isLaunchedForRalvoRioCard: Boolean): EarlyPayOnboardingRouterViewModel
    }

    private val mNavigationEvents = MutableLiveData<SingleEvent<EarlyPayRouterEvent>>()
    val exposedNavigationEvents = mNavigationEvents

    fun determineStartingFlow() {
        viewModelScope.launch {
            // Loading and Initial values are skipped, and first() suspends until another value
            // arrives. If the flow completes without one, first() throws NoSuchElementException
            // inside the coroutine.
            productRepository.getLoadableProducts().filterNot {
                it is Loadable.Loading || it is Loadable.Initial
            }.first().also { enrolledProductsResult ->
                if (enrolledProductsResult is Result.Success) {
                    // The cast assumes Success data is EnrolledProducts. For example, cash-out not
                    // enrolled and not a card launch leads to Atomic; if either is true, the
                    // result is Direct Deposit Setup.
                    if ((enrolledProductsResult.data as EnrolledProducts).isCashOutEnrolled || isLaunchedForRalvoRioCard) {
                        mNavigationEvents.setSingleEventValue(
                            EarlyPayRouterEvent.navigateToDDSetup(
                                isLaunchedForRalvoRioCard
                            )
                        )
                    } else {
                        val properties =
                            earlyPayFunnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.StartDDSwitch)
                        trackingManager.trackElementInteraction(
                            screenName = "Early Pay Onboarding Router",
                            elementName = "Atomic DD Switch Started",
                            parameters = properties
                        )
                        mNavigationEvents.setSingleEventValue(EarlyPayRouterEvent.navigateToAtomic)
                    }
                } else {
                    // Any settled value that is not Result.Success, such as an error, falls back
                    // to Direct Deposit Setup rather than Atomic.
                    mNavigationEvents.setSingleEventValue(
                        EarlyPayRouterEvent.navigateToDDSetup(
                            isLaunchedForRalvoRioCard
                        )
                    )
                }
            }
        }
    }
}
