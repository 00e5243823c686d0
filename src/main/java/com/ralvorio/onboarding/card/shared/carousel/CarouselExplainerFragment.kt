/*
 * Hosts a Compose carousel of explainer pages inside a fragment; a subclass supplies the view
 * model, the content for each page and the navigation callbacks. When the view is created it
 * observes the view model's state, starts auto-advance once, and collects the view model's one-off
 * events while the lifecycle is started. Each event becomes a subclass callback, a custom tab or a
 * bottom sheet, while the screen reads pages, labels and the scroll flag from the view model.
 */
package com.ralvorio.onboarding.card.shared.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.card.shared.carousel.compose.CarouselExplainerScreen
import com.ralvorio.onboarding.card.shared.carousel.compose.repeatOnStarted
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.flow.collectLatest

/**
 * Reusable carousel explainer fragment. Subclasses provide a [CarouselExplainerViewModel] and the
 * [renderCarouselScreen] composable that draws each carousel page.
 */
abstract class CarouselExplainerFragment<VM : CarouselExplainerViewModel<PT>, PT : CarouselPageType> : Fragment() {

    abstract val viewModel: VM

    abstract fun onContinueRequested()

    abstract fun onBackRequested()

    @Composable
    abstract fun renderCarouselScreen(type: PT, onButtonClick: (action: CarouselPageButtonAction) -> Unit)

    @Composable
    fun renderCarousel(type: CarouselPageType, onButtonClick: (action: CarouselPageButtonAction) -> Unit) {
        // The cast is unchecked because of type erasure, so this relies on viewModel.pages holding
        // only PT values; a wrong page type would fail inside renderCarouselScreen rather than
        // here.
        @Suppress("UNCHECKED_CAST")
        renderCarouselScreen(type as PT, onButtonClick)
    }

    /**
     * The default is a no-op, so ShowDisclosuresBottomSheet and ShowHowItWorksBottomSheet events
     * do nothing unless a subclass overrides these.
     */
    open fun showDisclosuresBottomSheet() {}

    open fun showHowItWorksBottomSheet() {}

    /**
     * Final so every subclass shares this event wiring and customises only through the abstract
     * and open members.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.createView(this) {
        val state by viewModel.state.collectAsState()

        // The Unit key makes this run once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.trackLegalLinkClicked()
            viewModel.startCarouselAutoAdvance()
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(Unit) {
            lifecycleOwner.repeatOnStarted {
                // collectLatest cancels handling of an earlier event if a newer one arrives before
                // it finishes.
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is CarouselExplainerEvent.OnContinue -> onContinueRequested()
                        is CarouselExplainerEvent.OnBack -> onBackRequested()
                        is CarouselExplainerEvent.ShowUrl -> CustomTabsLauncher.launch(event.url, requireActivity())
                        is CarouselExplainerEvent.AdvanceCarouselPage -> Unit
                        is CarouselExplainerEvent.ShowDisclosuresBottomSheet -> showDisclosuresBottomSheet()
                        is CarouselExplainerEvent.ShowHowItWorksBottomSheet -> showHowItWorksBottomSheet()
                    }
                }
            }
        }

        DS.DesignSystemTheme {
            themedSurface {
                CarouselExplainerScreen(
                    pageTypes = viewModel.pages,
                    autoAdvanceEnabled = !state.userHasScrolledCarousel,
                    onInteractionEvent = viewModel::handleInteractionEvent,
                    events = viewModel.events,
                    ctaLabel = viewModel.getCtaLabel(),
                    skipButtonText = viewModel.getSecondaryLabel(),
                    content = { type, _ ->
                        renderCarousel(type, viewModel::onPageButtonClicked)
                    },
                )
            }
        }
    }
}
