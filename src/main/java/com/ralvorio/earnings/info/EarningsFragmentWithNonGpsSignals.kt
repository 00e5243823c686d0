/*
 * Shows the earnings tracking screen as Compose content and connects its view models to
 * navigation, permission prompts and analytics. onCreateView renders the tracking view,
 * onViewCreated subscribes to navigation, transition and onboarding events, and onResume sets up
 * the action bar, reloads data and logs a screen view. Both permission launchers pass their
 * results to NonGpsSignalsResultHandler with the same tracker that the view uses.
 */
package com.ralvorio.earnings.info

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.impl.utils.s
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.setComposeContent
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.info.tracker.EarningsTrackerWithNonGpsSignals
import com.ralvorio.earnings.tracking.ui.EarningsTrackingView
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedEarningsScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showActionBar

class EarningsFragmentWithNonGpsSignals : Fragment() {

	/**
	 * One tracker instance is shared by the Compose view and both permission result handlers.
	 */
	internal val tracker = EarningsTrackerWithNonGpsSignals()

	/**
	 * This view model is activity-scoped, so its navigation state is shared across the host
	 * activity.
	 */
	internal val navigationViewModel: EarningsNavigationViewModel by activityViewModels()
	internal val trackingViewModel: EarningsTrackingViewModel by viewModels { savedStateHandle ->
		EarningsTrackingViewModel(savedStateHandle)
	}

	/**
	 * Launchers are registered as fields so they exist before the fragment is created, as the
	 * Activity Result API requires. The choice between them by API level is made in the onboarding
	 * observer.
	 */
	@SuppressLint("InlinedApi")
	internal val firstResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
		NonGpsSignalsResultHandler.handleResultFirst(it, tracker)
	}

	@SuppressLint("InlinedApi")
	internal val secondResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
		// This contract returns only a Boolean, so the permission name is passed as a list next to
		// the result.
		NonGpsSignalsResultHandler.handleResultSecond(listOf(FINE_LOCATION_PERMISSION), it, tracker)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		setComposeContent {
			DS.DesignSystemTheme {
				themedSurface {
					EarningsTrackingView(
						viewModel = trackingViewModel,
						onActionBarShowChanged = ::toggleActionBarVisibility,
						tracker = tracker
					)
				}
			}
		}

	private fun toggleActionBarVisibility(show: Boolean) {
		if(show) showActionBar() else hideActionBar()
	}

	override fun onResume() {
		super.onResume()
		(activity as? AppCompatActivity)?.supportActionBar?.apply {
			title = getString(R.string.myearnings_title)
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
			setHomeAsUpIndicator(requireContext().getDrawable(R.drawable.ic_back_chevron))
		}

		// These calls run on every resume, including returns from other screens, and not only on
		// first display.
		navigationViewModel.load()
		trackingViewModel.refreshTrackingItems(isRefresh = false)
		TrackingManagers.getTrackingManager().trackEvent(
			event = AnalyticsEvent.UserViewedScreen.value,
			properties = UserViewedEarningsScreenParameters(screenName = "New My Earnings").toMap()
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// On first display this refresh runs as well as the refreshTrackingItems call in onResume.
		trackingViewModel.refresh()
		navigationViewModel.earningsLiveData.observe(viewLifecycleOwner) {
			handleExternalNavigationNavigation(it)
		}
		// Back press handling bound to the view lifecycle
		s.a(requireActivity().onBackPressedDispatcher, viewLifecycleOwner) {
			navigationViewModel.requestBackNavigation()
		}

		trackingViewModel.eventsView.observeOnOwner(view = this) { event ->
			handleExternalNavigationNavigation(event)
		}
		trackingViewModel.viewTransitionHandler.eventsLiveData.observeOnOwner(view = this) {
			// Only an emitted event equal to a new Event wrapping
			// StripeEarningsConnectionViewEvent triggers a refresh. Other transition events are
			// ignored.
			if (it == com.ralvorio.core.utils.Event(StripeEarningsConnectionViewEvent)) {
				trackingViewModel.refresh()
			}
		}
		trackingViewModel.onboardingEventsView.observeOnOwner(this) {
			when (it) {
				is EarningsTrackingOnboardingEvent.RequestPermissions -> {
					// From TIRAMISU (API 33) the full non-GPS permission set is requested. Below
					// that, only fine location is requested.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						firstResultLauncher.launch(NON_GPS_SIGNALS_PERMISSIONS_FOR_T)
					} else {
						secondResultLauncher.launch(FINE_LOCATION_PERMISSION)
					}
				}
			}
		}
		trackingViewModel.viewTransitionHandler.stateLiveData.observeOnOwner(this) {
			// Only location prompt states are forwarded, and only when the host is MainActivity.
			// Otherwise the state is dropped.
			if (it is EarningsLocationPromptView.State) {
				(activity as? MainActivity)?.showInMainActivity(it)
			}
		}
	}

	companion object
}
