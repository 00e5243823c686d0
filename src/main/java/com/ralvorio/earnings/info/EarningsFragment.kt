/*
 * Shows the earnings screen as a vertical list and connects it to two view models: a
 * fragment-scoped one that supplies the list state and raises screen events, and an
 * activity-scoped one that handles navigation, loading and errors. Each time the view is created,
 * the fragment builds the adapter and subscribes to both view models and to Back presses, all tied
 * to the view lifecycle. Events from the screen are turned into navigation calls, and each tap
 * also logs an analytics event. The adapter lives only between onViewCreated and onDestroyView.
 */
package com.ralvorio.earnings.info

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.databinding.FragEarningsBinding
import com.ralvorio.earnings.info.tracker.EarningsTracker
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedEarningsScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.tracking.models.AnalyticsParameter

class EarningsFragment : Fragment(R.layout.frag_earnings) {

    private val binding by fragmentViewBinding(FragEarningsBinding::bind)

    // The view model is built from the saved state handle of a saved-state factory
    internal val earningsViewModel: EarningsViewModel by viewModels { savedStateHandle ->
        getInjector().getEarningsViewModelFactory().create(savedStateHandle)
    }

    /**
     * Nullable so it can be dropped with the view; renderView uses a safe call, so any state
     * delivered after the view is gone does nothing.
     */
    private var adapter: EarningsAdapter? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance with its
     * eventLiveData and refreshRequested.
     */
    internal val navigationViewModel: EarningsNavigationViewModel by activityViewModels()
    internal var isOnboarding = false
    internal val tracker = EarningsTracker()

    override fun onDestroyView() {
        // Clears the reference before the view is destroyed; the next onViewCreated creates a
        // fresh adapter.
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.earnings_header)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(requireContext().getDrawable(R.drawable.ic_baseline_clear_24))
            show()
        }
        // Runs on every resume, so data reloads when the user returns to the screen, not only on
        // first display.
        navigationViewModel.load()
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value, UserViewedEarningsScreenParameters("Earnings").toMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle, missing key or non-Boolean value all give false.
        isOnboarding = arguments?.get(IS_ONBOARDING) as? Boolean ?: false

        adapter = EarningsAdapter(earningsViewModel)
        binding.recyclerView.apply {
            layoutManager = AutoResizingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@EarningsFragment.adapter
        }

        earningsViewModel.navigation.observeOnOwner(viewLifecycleOwner, ::handleEvent)

        earningsViewModel.uiState.observe(viewLifecycleOwner) {
            renderView(it)
        }

        // EarningsFragmentLambda holds the bodies: 0 maps the earnings into the view state, 2
        // exits the flow on Back.
        navigationViewModel.getEarningsLiveData().observe(viewLifecycleOwner) {
            EarningsFragmentLambda(this, 0).invoke(it)
        }

        // Bound to the view lifecycle, so the callback is removed with the view and repeated view
        // creation does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            EarningsFragmentLambda(this@EarningsFragment, 2).invoke(this)
        }
    }

    private fun handleEvent(event: EarningsEvent) {
        // Each carousel variant differs from its plain twin only in the element name it logs.
        // ExitFlow passes refreshRequested as it is when the event arrives, and Loading does
        // nothing here.
        when (event) {
            is EarningsEvent.ExitFlow -> setSingleEventValue(
                navigationViewModel.eventLiveData,
                EarningsNavigationEvent.ExitFlow(
                    navigationViewModel.refreshRequested
                )
            )

            is EarningsEvent.GotoLocationFromCarousel -> {
                setSingleEventValue(navigationViewModel.eventLiveData, EarningsNavigationEvent.GotoLocationEarnings)
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "earnings-onboarding-gps"))
            }
            is EarningsEvent.GotoLocation -> {
                setSingleEventValue(navigationViewModel.eventLiveData, EarningsNavigationEvent.GotoLocationEarnings)
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "earnings-gps"))
            }
            is EarningsEvent.GotoWorkEmailFromCarousel -> {
                // Work email navigation goes through onWevStatusChanged with the event's status
                // instead of posting a navigation event directly.
                navigationViewModel.onWevStatusChanged(event.wevStatus)
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "earnings-onboarding-work-email"))
            }
            is EarningsEvent.GotoWorkEmail -> {
                navigationViewModel.onWevStatusChanged(event.wevStatus)
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "earnings-work-email"))
            }
            is EarningsEvent.RalvorioError -> navigationViewModel.postError(event.exception)

            is EarningsEvent.Loading -> {}
        }
    }

    private fun renderView(uiState: EarningsViewState) = with(binding) { adapter?.submitList(uiState.items) }

    companion object {
        /**
         * Argument key read in onViewCreated to set isOnboarding.
         */
        const val IS_ONBOARDING = "IS_ONBOARDING"
    }
}
