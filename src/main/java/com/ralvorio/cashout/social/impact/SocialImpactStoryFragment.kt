/*
 * Hosts a Compose story screen inside a Fragment and connects its view model to the host and to
 * analytics. onCreateView composes the story content from the view model in the app theme.
 * onViewCreated wires two streams tied to the view lifecycle: one-off events that pass the
 * add-story action to a Listener, and view state collected only while started. Each Showcard state
 * sets the action bar title and logs a screen-view event carrying the story id.
 */
package com.ralvorio.cashout.social.impact

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.card.viewmodels.SetPinViewModel
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.ddupgrade.models.DomainRalvorioAccountDepositFormMetadata
import com.ralvorio.datacashout.socialimpact.SocialImpactCardUiState
import com.ralvorio.network.nativeapi.model.DebitVerificationTransaction
import com.ralvorio.network.savings.model.SavingsUserBalanceTotalsResponse
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch
import com.ralvorio.cashout.di.injector

class SocialImpactStoryFragment : Fragment() {

    private val viewModel: SocialImpactStoryViewModel by viewModels {
        this.injector.socialImpactStoryViewModel
    }

    /**
     * Implemented by the parent fragment or the activity; this fragment never starts the add-story
     * flow itself and only hands over the DTO.
     */
    interface Listener {
        fun onAddStoryClicked(shareFeedbackDto: ShareFeedbackDto)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            RalvorioTheme(contentColor = colorResource(SavingsUserBalanceTotalsResponse.content_primary)) {
                DomainRalvorioAccountDepositFormMetadata.SocialImpactStory(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so no event reaches onEvent once the view is destroyed.
        viewModel.eventState.observeSingleEvent(viewLifecycleOwner) { event ->
            onEvent(event)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeLifecycle()
        }
    }

    private suspend fun observeLifecycle() {
        // Collection is cancelled at STOPPED and restarted at STARTED. A flow that holds a current
        // value sends it again on restart, so the title and the screen event repeat on each
        // return.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectViewState()
        }
    }

    private suspend fun collectViewState() {
        viewModel.viewState.collect {
            handleCardState(it)
        }
    }

    private fun handleCardState(state: SocialImpactCardUiState) {
        // Any other state leaves the title and analytics untouched.
        if (state is SocialImpactCardUiState.Showcard) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title = state.name
            viewModel.logShowcardScreenEvent()
        }
    }

    private fun SocialImpactStoryViewModel.logShowcardScreenEvent() {
        // Re-reads the current state instead of taking the handled one, and returns without
        // logging if it is no longer Showcard.
        val state = viewState.value as? SocialImpactCardUiState.Showcard ?: return
        val screenName = UserViewedScreenParameters.ScreenName.SocialImpactStory
        val additionalParams = mapOf("storyName" to state.id)
        // The base screen-view properties become a mutable map; putAll then adds storyName,
        // replacing any earlier key with that name.
        val properties = DebitVerificationTransaction.toMutableMap(UserViewedScreenParameters(screenName))
        properties.putAll(additionalParams)
        socialImpactAnalytics.trackingManager.track(AnalyticsEvent.UserViewedScreen.value, properties)
    }

    private fun onEvent(event: SocialImpactStoryEvent) {
        when (event) {
            is SocialImpactStoryEvent.NavigateToAddStoryFlowEvent -> {
                // The parent fragment takes precedence over the hosting activity
                val listener = (parentFragment as? Listener) ?: (activity as? Listener)
                // If neither the parent nor the activity is a Listener, the event is dropped.
                listener?.onAddStoryClicked(event.dto)
            }
        }
    }

    companion object
}
