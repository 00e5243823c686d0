/*
 * Hosts the live-pay waitlist sign-up flow in a Compose view and picks between a carousel layout
 * and a single sign-up screen from the activity-scoped state. The activity-shared view model owns
 * loading, error-modal and navigation state, while the fragment-scoped view model owns carousel
 * scrolling and auto-advance. Injection runs in onAttach, before onCreateView builds the
 * composition that reads rumTracker, which stops the sign-up trace once either screen reports it
 * is presented.
 */
package com.ralvorio.card.screens.waitlist.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.card.screens.waitlist.compose.LivePayWaitlistErrorModal
import com.ralvorio.card.screens.waitlist.compose.waitlistsignup.LivePayWaitlistSignUpScreen
import com.ralvorio.jobchange.ui.compose.shared.LoadingOverlay
import com.ralvorio.authentication.di.LivePayWaitlistCarouselScreen
import com.ralvorio.card.screens.waitlist.stopWaitlistSignupTrace
import com.ralvorio.card.screens.waitlist.CarouselWaitlistSignUpViewModel
import com.ralvorio.card.screens.waitlist.LivePayWaitlistViewModel
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class LivePayWaitlistSignUpFragment : Fragment() {
    /**
     * Filled by the injector in onAttach; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rumTracker: ContextRumTraceManager

    /**
     * Scoped to the hosting activity, so this fragment sees and updates the same state as anything
     * else in that activity using this view model.
     */
    private val activityViewModel: LivePayWaitlistViewModel by activityViewModels()

    // Built through the injector, with the SavedStateHandle supplied by the factory
    private val viewModel: CarouselWaitlistSignUpViewModel by viewModels {
        this.getInjector().getCarouselWaitlistSignUpViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = (
        FragmentComposeUtils
            .composeLayout(this) {
                // Collection pauses while the lifecycle is below STARTED, so state changes made in
                // the background show up on return.
                val activityUiState by activityViewModel.uiState.collectAsStateWithLifecycle()
                val carouselUiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Keyed on Unit, this runs once when the composition is entered, not on
                // recomposition, so isCarouselEnabled is read only as it stands at that moment.
                LaunchedEffect(Unit) {
                    activityViewModel.trackScreen()
                    if (activityUiState.isCarouselEnabled) {
                        viewModel.startCarouselAutoAdvance()
                    }
                }

                DS.DesignSystemTheme {
                    // Re-evaluated on every recomposition, so the layout switches whenever the
                    // activity state flips this flag.
                    if (activityUiState.isCarouselEnabled) {
                        val userHasScrolledCarousel = carouselUiState.userHasScrolledCarousel
                        // Navigation events go to the activity view model, while carousel position
                        // events go to the fragment view model.
                        LivePayWaitlistCarouselScreen(
                            userHasScrolledCarousel = userHasScrolledCarousel,
                            navigationOnInteraction = activityViewModel::handleInteractionEvent,
                            carouselCoordinateOnInteraction = viewModel::handleInteractionEvent,
                            events = viewModel.events,
                            onScreenPresented = {
                                rumTracker.stopWaitlistSignupTrace()
                            },
                        )
                    } else {
                        LivePayWaitlistSignUpScreen(
                            onEvent = activityViewModel::handleInteractionEvent,
                            cardPayPeriodMax = activityUiState.cardPayPeriodMax,
                            onScreenPresented = {
                                rumTracker.stopWaitlistSignupTrace()
                            },
                        )
                    }
                    // Composed after the screen, so the overlay is drawn on top of it.
                    if (activityUiState.isLoading) {
                        LoadingOverlay()
                    }
                    // Always composed; visibility follows the flag, and dismissal is reported back
                    // to the activity view model as OnDismissedErrorModal.
                    LivePayWaitlistErrorModal(
                        isModalVisible = activityUiState.isErrorModalVisible,
                        onButtonClicked = {
                            activityViewModel.handleInteractionEvent(
                                LivePayWaitlistInteractionEvent.OnDismissedErrorModal,
                            )
                        },
                    )
                }
            }
    )

    companion object
}
