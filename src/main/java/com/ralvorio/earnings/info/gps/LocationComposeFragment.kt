/*
 * Hosts a Compose location screen in a fragment and connects it to the activity-scoped earnings
 * navigation view model. Earnings from the navigation view model are passed to the fragment's own
 * location view model. Events from the location view model are turned into navigation events and
 * analytics calls. Earnings are reloaded and a screen view is tracked on every resume, and the
 * action bar is set up once the view exists.
 */
package com.ralvorio.earnings.info.gps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.earnings.R
import com.ralvorio.earnings.info.EarningsNavigationEvent
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.gps.compose.LocationScreen
import com.ralvorio.earnings.info.tracker.EarningsTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class LocationComposeFragment : Fragment() {

    /**
     * Created lazily through a factory lambda that passes the application and the supplied handle,
     * and scoped to this fragment, unlike the navigation view model below.
     */
    internal val locationViewModel: LocationComposeViewModel by viewModels { handle ->
        LocationComposeViewModel(requireActivity().application, handle)
    }
    /**
     * activityViewModels returns the instance held by the host activity, so this fragment and
     * others in that activity share the same navigation state.
     */
    private val navigationViewModel: EarningsNavigationViewModel by activityViewModels()
    internal val earningsTracker = EarningsTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.setComposeContent(this) {
        DesignSystemTheme {
            themedSurface {
                LocationScreen(locationViewModel, requireContext())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so earnings are requested again each
        // time the screen returns to the foreground.
        navigationViewModel.load()
        earningsTracker.gpsView.trackScreenViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // not stacked when the view is recreated.
        locationViewModel.state.observeOnOwner(viewLifecycleOwner, ::handleEvent)
        navigationViewModel.earningsLiveData.observe(viewLifecycleOwner) { earnings ->
            locationViewModel.onEarningsUpdated(earnings)
        }
        setTitle()
    }

    /**
     * The as? cast and ?. chain skip all of this when the host is not an AppCompatActivity or has
     * no support action bar.
     */
    private fun setTitle() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.location_fragment_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(requireContext().getDrawable(R.drawable.ic_arrow_back_white_24dp))
        }
    }

    /**
     * Each navigation event is set as a single-event value on the shared view model for the host
     * to act on. The three broken-setting events share one tracker call, while errors are posted
     * without tracking.
     */
    private fun handleEvent(event: LocationEvent) = when (event) {
        is LocationEvent.GotoAddWorkLocation -> {
            navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoAddWorkLocation)
            earningsTracker.gpsView.trackEvent(ADD_WORK_LOCATION)
        }
        is LocationEvent.GotoManageLocation -> {
            navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoManageLocation(event.workAddress))
            earningsTracker.gpsView.trackEvent(EDIT_WORK_LOCATION)
        }
        is LocationEvent.GotoUpdateLocationPermission -> {
            navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoUpdateLocationPermission)
            earningsTracker.gpsView.trackResolveBrokenSetting()
        }
        is LocationEvent.GotoUpdateLocationService -> {
            navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoUpdateLocationService)
            earningsTracker.gpsView.trackResolveBrokenSetting()
        }
        is LocationEvent.GotoUpdateBatteryMode -> {
            navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoUpdateBatteryMode)
            earningsTracker.gpsView.trackResolveBrokenSetting()
        }
        // Matched as an object rather than with is, and triggers neither navigation nor tracking.
        LocationEvent.ExitFlow -> Unit
        is LocationEvent.RalvorioError -> {
            navigationViewModel.postError(event.exception)
        }
    }

    companion object {
        // Analytics element names for the work location actions
        private const val ADD_WORK_LOCATION = "earnings-add-work-location"
        private const val EDIT_WORK_LOCATION = "earnings-work-location-edit"
    }
}
