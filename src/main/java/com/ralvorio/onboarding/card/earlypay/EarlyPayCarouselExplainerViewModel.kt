/*
 * Drives the early pay explainer carousel. On creation it starts four concurrent loads: the bank
 * label, the deposit threshold, the product list and the progressive max experiment flag. It waits
 * for all of them, then picks the page list and publishes one Loadable result. The fromPayMax
 * flag, supplied through the assisted factory, decides both the default page order and which
 * progressive page set applies. The CTA label comes from whatever result is current when it is
 * asked for, and the remaining overrides send button and screen-view events under a shared screen
 * name.
 */
package com.ralvorio.onboarding.card.earlypay

import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.bankLabel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase
import com.ralvorio.ddupgrade.progressivemax.executeAsFlow
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerViewModel
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = EarlyPayCarouselExplainerViewModel.Factory::class)
class EarlyPayCarouselExplainerViewModel @AssistedInject constructor(
    private val homeRepository: HomeRepository,
    private val productRepository: ProductRepository,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val isProgressiveMaxExperimentEnabledUseCase: IsProgressiveMaxExperimentEnabledUseCase,
    trackingManager: TrackingManager,
    @Assisted val fromPayMax: Boolean,
) : CarouselExplainerViewModel<CarouselPageType.EarlyPayCard>(trackingManager) {

    /**
     * Chosen once at construction; the init block falls back to this list whenever the experiment
     * copy is off.
     */
    private val defaultPages: List<CarouselPageType.EarlyPayCard> = if (fromPayMax) {
        CarouselPageType.EarlyPayCard.payMaxFirstPages
    } else {
        CarouselPageType.EarlyPayCard.paycheckFirstPages
    }

    /**
     * Replaced inside init only after every load finishes, so anything reading pages before then
     * sees defaultPages.
     */
    override var pages: List<CarouselPageType.EarlyPayCard> = defaultPages

    /**
     * Serves as the screen name, as the element-name prefix and as the fallback page screen name,
     * so changing it changes every event sent here.
     */
    private val valuePropTitle = "Early Pay Carousel Value Prop"
    override fun getScreenName(): String = valuePropTitle

    @AssistedFactory
    interface Factory {
        fun create(fromPayMax: Boolean): EarlyPayCarouselExplainerViewModel
    }

    /**
     * Starts as Loading and is written again only once, after all four loads complete; the type
     * allows a null state, but no null state is ever written here.
     */
    private val resultState: MutableStateFlow<Loadable<EarlyPayCarouselState?>> =
        MutableStateFlow(Loadable.Loading())
    val result = resultState.asStateFlow()

    init {
        viewModelScope.launch {
            resultState.value = Loadable.Loading()

            // Each async waits for the first emission that has left its loading state, so the four
            // sources load concurrently and the awaits below only order the reads, not the work.
            val bankFlow =
                async { homeRepository.userFinance.first { it !is UserBankState.Loading } }
            val financeFlow =
                async { homeRepository.homeState.first { it !is UserFinanceState.Loading } }
            // Emissions that are not a Result are skipped, so any other Loadable state is ignored
            // while the products load.
            val productFlow =
                async { productRepository.getProducts().first { it is Result } }
            val progressiveFlow =
                async { resolveProgressiveMaxCopy() }

            val userFinancesState = bankFlow.await()
            val userFinanceResponse = financeFlow.await()
            val products = productFlow.await()
            val isProgressiveMaxCopy = progressiveFlow.await()

            // Progressive max copy replaces the default pages when the experiment is on.
            pages = when {
                // Experiment on with fromPayMax true gives progressiveFirstPages; experiment on
                // with fromPayMax false gives paycheckProgressivePages; experiment off keeps
                // defaultPages whatever the flag.
                isProgressiveMaxCopy && fromPayMax -> CarouselPageType.EarlyPayCard.progressiveFirstPages
                isProgressiveMaxCopy -> CarouselPageType.EarlyPayCard.paycheckProgressivePages
                else -> defaultPages
            }

            // An error from any one of the three data sources wins, so one failed source fails the
            // whole screen even when the others loaded.
            val dispatcherResult: Loadable<EarlyPayCarouselState?> = when {
                userFinancesState is UserBankState.Error ||
                        userFinanceResponse is UserFinanceState.Error ||
                        products is Result.Failure ->
                    Result.Failure(RalvorioException("Error loading carousel data"))

                // Reached only when all three hold data; any other mix that has no error falls
                // through to the final else branch.
                userFinancesState is UserBankState.Data &&
                        userFinanceResponse is UserFinanceState.Data &&
                        products is Result.Success -> {
                    val checkingThreshold = userFinanceResponse.data.ddaDepositThreshold
                    // The success payload is cast to Products, and the first product whose type is
                    // EarlyPay supplies the status.
                    val earlyPayToBank = (products.data as Products).products
                        .find { it.type == ProductType.EarlyPay }
                    val ddaLabel = userFinancesState.data.bankLabel

                    // The threshold and the EarlyPay product must both be present; if either is
                    // missing, the result is a failure.
                    if (checkingThreshold != null && earlyPayToBank != null) {
                        Result.Success(
                            EarlyPayCarouselState(
                                bankAccount = ddaLabel,
                                productStatus = earlyPayToBank.status,
                                ddaDepositThreshold = checkingThreshold,
                            )
                        )
                    } else {
                        Result.Failure(RalvorioException("ddaThreshold was null"))
                    }
                }

                else -> Result.Failure(RalvorioException("Unexpected state loading carousel data"))
            }

            // Pages are already assigned when this value is published, so a collector reacting to
            // it reads the final page list.
            resultState.value = dispatcherResult
        }
    }

    private suspend fun resolveProgressiveMaxCopy(): Boolean {
        // The first finished result decides. A failure, or a flow that ends without a result,
        // falls back to the default copy.
        val result = isProgressiveMaxExperimentEnabledUseCase
            .executeAsFlow(true)
            .firstOrNull { it is Result }
        // Only a success whose data is exactly true turns the copy on; false or any non-Boolean
        // payload counts as off.
        return (result as? Result.Success<*>)?.data == true
    }

    override fun getCtaLabel(): CarouselCtaLabel {
        // Anything other than a success, including Loading and Failure, gives a null state and
        // therefore the GetStarted label.
        val state = (resultState.value as? Result.Success)?.data
        return when (state?.productStatus) {
            ProductStatus.Started -> CarouselCtaLabel.ResumeSetup
            else -> CarouselCtaLabel.GetStarted
        }
    }

    override fun getSecondaryLabel(): String = earlyPayConfigVars.carouselSecondaryLabel

    override fun trackBackClicked() {
        trackButtonTap("Back")
    }

    /**
     * Sends two events: the generic Next button tap and a funnel event for the
     * ContinueFromExplainer step.
     */
    override fun trackGetStartedClicked() {
        trackButtonTap("Next")
        trackingManager.trackElementInteraction(
            elementName = "$valuePropTitle CTA",
            screenName = valuePropTitle,
            parameters = earlyPayFunnelAnalytics.buildProperties(
                EarlyPayFunnelAnalytics.FunnelStep.ContinueFromExplainer
            ),
        )
    }

    override fun trackHowItWorksClicked() = trackButtonTap("HowItWorks")

    override fun trackViewDisclosuresClicked() = trackButtonTap("ViewDisclosures")

    /**
     * Records a screen view tagged with the ViewExplainer funnel step rather than an element
     * interaction.
     */
    override fun trackLegalLinkClicked() {
        trackingManager.trackScreenViewWithDefaults(
            screenName = valuePropTitle,
            properties = earlyPayFunnelAnalytics.buildProperties(
                EarlyPayFunnelAnalytics.FunnelStep.ViewExplainer
            ),
        )
    }

    override fun onCarouselPageChanged(index: Int) {
        super.onCarouselPageChanged(index)
        // getOrNull keeps an out-of-range index from throwing; that index maps to the general
        // screen name, as do page types without their own case.
        val pageType = pages.getOrNull(index)
        val screenName = when (pageType) {
            is CarouselPageType.EarlyPayCard.GetPaycheckEarly ->
                "Early Pay Carousel Get Paycheck Early Page"
            is CarouselPageType.EarlyPayCard.PayMaxLimit ->
                "Early Pay Carousel Increase Pay Max Page"
            is CarouselPageType.EarlyPayCard.ProgressiveMax ->
                "Early Pay Carousel Progressive Max Page"
            is CarouselPageType.EarlyPayCard.InControl ->
                "Early Pay Carousel In Control Page"
            else -> valuePropTitle
        }
        trackingManager.trackScreenViewWithDefaults(screenName = screenName)
    }

    /**
     * Every button event shares one element name and differs only in its buttonContext property.
     */
    private fun trackButtonTap(buttonContext: String) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "$valuePropTitle CTA",
            properties = mapOf("buttonContext" to buttonContext),
        )
    }
}
