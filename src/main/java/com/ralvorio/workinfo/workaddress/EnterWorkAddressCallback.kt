package com.ralvorio.workinfo.workaddress

import android.app.Application
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.SavedStateHandle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.earnings.model.Coordinates
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.earnings.model.toLatLongDataModel
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.tools.analytics.trackClick
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.utils.ScreenContextTracker
import com.ralvorio.ui.util.livedata.sendEvent
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.getInjector
import com.google.android.gms.internal.mlkit_vision_text_common.f6
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.ralvorio.tracking.models.AnalyticsParameter

/**
 * Dispatches on caseIndex, and each branch casts p1 to the type it expects without checking first.
 * Pairing an index with the wrong argument type throws ClassCastException.
 */
class EnterWorkAddressCallback(
  @JvmField val fragment: EnterWorkAddressFragment,
  @JvmField val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val state = p1 as EnterWorkAddressState
        when (state) {
          is EnterWorkAddressState.Loading -> Unit
          is EnterWorkAddressState.Render -> {
            // A non-empty state.title wins, and titleRes is read only when the title is empty.
            fragment.binding.titleText.text = state.title.ifEmpty {
              fragment.getString(state.titleRes)
            }
            fragment.binding.mainButton.isEnabled = state.buttonEnabled
            // A null buttonTextRes falls back to no_active_work_address.
            fragment.binding.mainButton.text =
              fragment.getString(state.buttonTextRes ?: R.string.no_active_work_address)
          }
        }
        return Unit
      }
      1 -> {
        val state = p1 as LocationFetchState
        // Only a successful fetch is acted on. Every other fetch state is ignored.
        if (state is LocationFetchState.LocationFetchSuccess) {
          val broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext())
          // The location info is serialized to a string extra and sent as a local, in-process
          // broadcast before the view model sees the new location.
          val intent = Intent("com.activeHours.ACTION_REPORT_CURRENT_LOCATION")
          intent.putExtra(
            "com.activeHours.ACTION_REPORT_CURRENT_LOCATION.LOCATION_INFO",
            NetworkModule.jsonSerializer.serialize(state.locationInfo)
          )
          broadcastManager.d(intent)
          fragment.viewModel.updateLocation(location = state.location)
        }
        return Unit
      }
      2 -> {
        fragment.viewModel.updateLocation()
        return Unit
      }
      3 -> {
        val pair = p1 as Pair<*, *>
        val map = pair.first as com.google.android.gms.maps.d
        val location = pair.second as Location
        val latitude = location.latitude
        val longitude = location.longitude
        // A coordinate of exactly 0.0 on either axis skips all map work. A real point on the
        // equator or prime meridian is skipped too.
        if (latitude != 0.0 && longitude != 0.0) {
          // Remote call on the map delegate (transaction 14)
          val delegate = map.a
          try {
            // The checked RemoteException is rethrown unchecked, so it propagates out of invoke.
            delegate.a0(delegate.Y(), 14)
          } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
          }
          val latLng = LatLng(latitude, longitude)
          map.f(EnterWorkAddressMapListener(fragment, map, 2))
          // Both branches build the same camera update. Only the first update clears the flag and
          // turns location editing on.
          val cameraUpdate = if (fragment.isFirstLocationUpdate) {
            fragment.isFirstLocationUpdate = false
            fragment.viewModel.setLocationEditing(true)
            f6.b(latLng)
          } else {
            f6.b(latLng)
          }
          map.d(cameraUpdate)
        }
        return Unit
      }
      4 -> {
        val event = p1 as LocationFetchEvent
        when (event) {
          is LocationFetchEvent.ExitLocationEdit -> {
            fragment.viewModel.setLocationEditing(false)
            val parentFragmentManager = fragment.parentFragmentManager
            val action = WorkAddressAction.UserSelectedAnAddress(event.address, event.instantEarnings)
            // The listener must build the same key from this manager's hashCode and the action
            // class name, and read the bundle under "Result".
            val requestKey = "${WorkAddressAction::class.java.name}${parentFragmentManager.hashCode()}"
            val bundle = Bundle()
            bundle.putParcelable("Result", action)
            parentFragmentManager.Z(bundle, requestKey)
            val viewModel = fragment.viewModel
            viewModel.trackingManager.track(AnalyticsEvent.UserSubmittedEmployerLocation.value)
          }
        }
        return Unit
      }
      5 -> {
        val event = p1 as EnterWorkAddressEvent
        when (event) {
          is EnterWorkAddressEvent.GetLocationPermission -> {
            val activity = fragment.activity
            val childFragmentManager = fragment.childFragmentManager
            fragment.permissionsHelper.requestLocationPermission(activity, childFragmentManager, false)
            TrackingManagers.getTrackingManager().trackClick("Select Always in Location Settings")
          }
          is EnterWorkAddressEvent.FetchLocation -> {
            fragment.locationProvider.fetchLocation()
          }
          is EnterWorkAddressEvent.AddressFetchSuccess -> {
            // The search submission is tracked before the address text and map location are
            // updated.
            TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "employer_location_search_submission"))
            fragment.autocompleteFragment?.setText(event.address)
            val location = Location("gps")
            location.latitude = event.latitude
            location.longitude = event.longitude
            fragment.locationProvider.setLocation(location)
          }
          is EnterWorkAddressEvent.MoveMapToDefaultLocation -> {
            val defaultLocation = EnterWorkAddressFragment.defaultLocation
            val coordinates = event.coordinates
            // Null coordinates take both latitude and longitude from the default, so the two
            // sources are never mixed.
            val latitude = if (coordinates != null) coordinates.lat else defaultLocation.latitude
            val longitude = if (coordinates != null) coordinates.lon else defaultLocation.longitude
            val location = Location("gps")
            location.latitude = latitude
            location.longitude = longitude
            fragment.locationProvider.setLocation(location)
          }
        }
        return Unit
      }
      6 -> {
        val savedStateHandle = p1 as SavedStateHandle
        val factory = fragment.getInjector().enterWorkAddressViewModelFactory
        val screenContext = ScreenContextTracker.getScreenContext(fragment.requireActivity())
        // The title defaults to empty, and the address and coordinates may be null. A missing or
        // non-Boolean disableMainButtonAfterPress throws instead.
        val title = fragment.arguments?.get("keyTitle") as? String ?: ""
        val currentAddress = fragment.arguments?.get("currentAddress") as? String
        val coordinates = fragment.arguments?.get("keyCoordinates") as? Coordinates
        val disableMainButtonAfterPress = fragment.arguments?.get("disableMainButtonAfterPress") as? Boolean
          ?: throw RalvorioException("Unable to get disableMainButtonAfterPress from bundle argument")
        return factory.create(
          screenContext,
          title,
          currentAddress,
          coordinates,
          disableMainButtonAfterPress,
          savedStateHandle
        )
      }
      else -> {
        val screenContext = ScreenContextTracker.getScreenContext(fragment.requireActivity())
        val eventName = if (screenContext == ScreenContext.Registration) {
          "employer_location_primary_button_confirmation"
        } else {
          "employer_location_primary_button_submission"
        }
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to eventName))
        val viewModel = fragment.viewModel
        val latLongDataModel = fragment.locationProvider.getLatLongData()?.toLatLongDataModel()
        // With no current address this returns silently, after the click has already been tracked.
        val currentAddress = viewModel.getRenderState()?.currentAddress ?: return Unit
        // Outside registration, a missing permission triggers a permission request instead of
        // submitting.
        if (viewModel.screenContext != ScreenContext.Registration &&
          !LocationHelpers.hasFineLocationPermission(viewModel.getApplication<Application>())
        ) {
          viewModel.enterWorkAddressEvents.sendEvent(EnterWorkAddressEvent.GetLocationPermission)
          return Unit
        }
        val renderState = viewModel.getRenderState()
        // Submits when the button is enabled, and also when a second read of the render state
        // returns null.
        if (renderState == null || renderState.buttonEnabled) {
          // Drops a leading "unit-" prefix from the first word, e.g. "12-345 Main St" becomes "345 Main St"
          val words = currentAddress.split(" ").toTypedArray()
          var streetAddress = currentAddress
          if (words.isNotEmpty() && words[0].contains("-")) {
            val parts = words[0].split("-").toTypedArray()
            // Only a first word with exactly one hyphen is stripped, so "1-2-3 Main St" stays
            // whole.
            if (parts.size == 2) {
              // The start index skips the unit and its hyphen: for "12-345 Main St", parts[0] is
              // "12" and start is 3.
              val start = parts[0].length + 1
              // Keeps the full address when nothing follows the hyphen, e.g. "12-".
              if (start < currentAddress.length) {
                streetAddress = currentAddress.substring(start)
              }
            }
          }
          // Only the stripped street goes into the model, while the exit event carries the full
          // address.
          val locations = listOf(LocationModel(latLongDataModel, null, streetAddress, null, null))
          val instantEarningsModel = InstantEarningsModel(true, locations, null)
          viewModel.locationFetchEvents.sendEvent(
            LocationFetchEvent.ExitLocationEdit(currentAddress, instantEarningsModel)
          )
        }
        return Unit
      }
    }
  }
}
