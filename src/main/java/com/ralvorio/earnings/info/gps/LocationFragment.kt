/*
 * Shows a location settings screen inside the earnings flow and turns its user actions into
 * navigation. In onViewCreated it sets up the host's action bar, binds a vertical list whose
 * adapter takes the location view model, and then starts observing. Item states from that view
 * model fill the list, and its events become single-shot navigation events on the activity-scoped
 * navigation view model, each paired with a tracker call. Every onResume reloads the navigation
 * view model and records a screen view.
 */
package com.ralvorio.earnings.info.gps

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.FragEarningsBinding
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.EarningsNavigationEvent
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.tracker.EarningsTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.viewBinding

class LocationFragment : Fragment(R.layout.frag_earnings) {

    private lateinit var esiAdapter: LocationAdapter
    private val binding by viewBinding(FragEarningsBinding::bind)

    @VisibleForTesting
    val locationViewModel: LocationViewModel by viewModels { getInjector().getLocationViewModelFactory().create(it) }

    @VisibleForTesting
    val navigationViewModel: EarningsNavigationViewModel by activityViewModels()

    internal val tracker = EarningsTracker()

    /**
     * Runs on every resume, not just the first, so returning from a pushed screen reloads the data
     * and logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        navigationViewModel.load()
        tracker.gpsView.trackScreenViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                title = this@LocationFragment.getString(com.ralvorio.core.design.R.string.earnings_payment_gps_title)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(requireContext().getDrawable(R.drawable.ic_arrow_back_white_24dp))
            }
        }

        // Must be assigned before the keyState observer below, because that observer reads this
        // lateinit field.
        esiAdapter = LocationAdapter(locationViewModel)
        binding.recyclerView.layoutManager = AutoResizingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = esiAdapter

        // Registered with the view lifecycle so events stop after the view is destroyed; the three
        // broken-setting events share one tracker call, while errors are posted without tracking.
        locationViewModel.event.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is LocationEvent.GotoAddWorkLocation -> {
                    navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoAddWorkLocation)
                    tracker.gpsView.trackAddWorkLocation()
                }
                is LocationEvent.GotoManageLocation -> {
                    navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoManageLocation(event.workAddress))
                    tracker.gpsView.trackEditWorkLocation()
                }
                is LocationEvent.GotoUpdateLocationPermission -> {
                    navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoUpdateLocationPermission)
                    tracker.gpsView.trackResolveBrokenSetting()
                }
                is LocationEvent.GotoUpdateLocationService -> {
                    navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoUpdateLocationService)
                    tracker.gpsView.trackResolveBrokenSetting()
                }
                is LocationEvent.GotoUpdateBatteryMode -> {
                    navigationViewModel.eventLiveData.setSingleEventValue(EarningsNavigationEvent.GotoUpdateBatteryMode)
                    tracker.gpsView.trackResolveBrokenSetting()
                }
                is LocationEvent.RalvorioError -> {
                    navigationViewModel.postError(event.exception)
                }
                LocationEvent.ExitFlow -> {
                    // Nothing to do here
                }
            }
        }
        // Each new state replaces the whole list shown with its items.
        locationViewModel.keyState.observe(viewLifecycleOwner, Observer {
            esiAdapter.submitList(it.items)
        })
        // The earnings are mapped into the saved LocationViewState by LocationStateMapper.
        navigationViewModel.getEarningsLiveData().observe(viewLifecycleOwner, Observer {
            LocationStateMapper(this, 0).invoke(it)
        })
    }

    companion object
}
