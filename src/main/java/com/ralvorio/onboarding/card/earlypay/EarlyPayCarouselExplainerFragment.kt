/*
 * Shows a carousel of early pay explainer pages, drawing each page from the view model's loaded
 * state and turning page button events into the carousel's two actions. How-it-works and
 * disclosures open as bottom sheets resolved through the navigator. Opening either sheet first
 * stops the view model's auto-advance, and nothing opens if a sheet with that tag is already
 * attached. Continue publishes a get-started result, and back goes to the activity's dispatcher.
 * The companion builds the fragment from a routing key and stores a pay-max flag that the view
 * model factory reads back from the arguments.
 */
package com.ralvorio.onboarding.card.earlypay

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.core.Result
import com.ralvorio.onboarding.card.earlypay.compose.carousel.loader
import com.ralvorio.onboarding.card.earlypay.compose.carousel.showPageContent
import com.ralvorio.onboarding.card.earlypay.compose.carousel.ButtonClickEvent
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerFragment
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType.EarlyPayCard
import com.ralvorio.onboarding.di.injector
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey.EarlyPayOnboarding.CtaLabel
import com.ralvorio.routing.FragmentKey.EarlyPayOnboarding.EarlyPayExplainer
import com.ralvorio.routing.FragmentKey.EarlyPayOnboarding.HowItWorksBottomSheet
import com.ralvorio.routing.FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels

class EarlyPayCarouselExplainerFragment :
    CarouselExplainerFragment<EarlyPayCarouselExplainerViewModel, EarlyPayCard>() {
    /**
     * The flag comes from the arguments set in createFragment; if the key is missing, getBoolean
     * yields false.
     */
    override val viewModel by viewModels { _ ->
        injector.earlyPayCarouselExplainerViewModelFactory.create(
            requireArguments().getBoolean("KEY_FROM_PAY_MAX"),
        )
    }

    override fun onContinueRequested() {
        // The result key is scoped to the activity's fragment manager
        val fragmentManager = requireActivity().supportFragmentManager
        // The key ends with this manager's hashCode, so a listener only receives the result if it
        // registers on the same manager instance with the same key; the action is stored under
        // "Result".
        fragmentManager.setFragmentResult(
            FragmentAction.EarlyPay::class.java.name + fragmentManager.hashCode(),
            Bundle().apply { putParcelable("Result", FragmentAction.EarlyPay.GetStarted) },
        )
    }

    override fun onBackRequested() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showDisclosuresBottomSheet() {
        // Auto-advance is cancelled even when the sheet turns out to be open already, since this
        // runs before the tag check.
        viewModel.cancelAutoAdvance()
        // The tag check stops repeated taps from stacking a second copy of the sheet.
        if (parentFragmentManager.findFragmentByTag("EarlyPayDisclosuresBottomSheet") != null) {
            return
        } else {
            with(RoutingComponent.navigator) {
                val sheet = resolveFragment(ViewDisclosuresBottomSheet)
                (sheet as DialogFragment).show(parentFragmentManager, "EarlyPayDisclosuresBottomSheet")
            }
        }
    }

    override fun showHowItWorksBottomSheet() {
        viewModel.cancelAutoAdvance()
        if (parentFragmentManager.findFragmentByTag("EarlyPayHowItWorksBottomSheet") != null) {
            return
        }
        (viewModel.result.value as? Result.Success)
            ?.data
            ?.let { carouselState ->
                with(RoutingComponent.navigator) {
                    // The when covers every carousel label, so adding a label value breaks
                    // compilation until it is mapped to a routing label here.
                    val ctaLabel = when (viewModel.getCtaLabel()) {
                        CarouselCtaLabel.GetStarted -> CtaLabel.GetStarted
                        CarouselCtaLabel.ResumeSetup -> CtaLabel.ResumeSetup
                    }

                    // The resolved fragment is the value of let and goes on to also; if the result
                    // is not a Success with data, the chain is null and no sheet is shown.
                    resolveFragment(
                        HowItWorksBottomSheet(
                            carouselState.bankAccount,
                            carouselState.ddaDepositThreshold,
                            ctaLabel,
                        ),
                    )
                }
            }?.also { sheet ->
                (sheet as DialogFragment).show(parentFragmentManager, "EarlyPayHowItWorksBottomSheet")
            }
    }

    @Composable
    override fun renderCarouselScreen(type: EarlyPayCard, onButtonClick: (action: CarouselPageButtonAction) -> Unit) {
        // Reading the state here makes the screen recompose each time the view model's result
        // changes.
        val dataLoadableState = viewModel.result.collectAsState()
        val loaded = dataLoadableState.value
        // The loader also stays up for a Success whose data is null, through the elvis below.
        if (loaded is Result.Success) {
            loaded.data?.let { carouselState ->
                // The pages name their buttons; the carousel only knows how-it-works and
                // disclosures.
                showPageContent(type, carouselState) { event ->
                    when (event) {
                        ButtonClickEvent.EarlyPayInitialHowItWorks,
                        ButtonClickEvent.PayMaxConfirmationHowItWorks,
                        ButtonClickEvent.ProgressiveConfirmationHowItWorks -> onButtonClick(CarouselPageButtonAction.HowItWorks)
                        ButtonClickEvent.EarlyPayInitialViewDisclosures,
                        ButtonClickEvent.GetPaycheckEarlyInControlViewDisclosures,
                        ButtonClickEvent.PayMaxConfirmationViewDisclosures,
                        ButtonClickEvent.ProgressiveConfirmationViewDisclosures -> onButtonClick(CarouselPageButtonAction.ViewDisclosures)
                        // A null event is ignored, so no action reaches the carousel.
                        null -> Unit
                    }
                }
            } ?: loader()
        } else {
            loader()
        }
    }

    companion object : FragmentResolver<EarlyPayExplainer> {
        override fun createFragment(key: EarlyPayExplainer): Fragment =
            EarlyPayCarouselExplainerFragment().apply {
                // The argument key must match the one the view model factory reads above.
                arguments = Bundle().apply { putBoolean("KEY_FROM_PAY_MAX", key.fromMaxIncreaseValueProp) }
            }
    }
}
