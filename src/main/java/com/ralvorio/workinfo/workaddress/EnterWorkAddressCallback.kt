/*
 * Handles the work-address screen's callbacks in one class: each instance holds a fragment and a
 * case index, and invoke picks the branch by that index. The branches draw the view state onto the
 * binding, pass a fetched location to a local broadcast and to the view model's address lookup,
 * and recentre the map. Others post the chosen address to the parent fragment manager as a
 * fragment result, react to screen events, build the view model from the fragment's arguments, or
 * handle the main button press. The button branch sends an ExitLocationEdit event, the type the
 * fragment-result branch handles. Most branches read the fragment's viewModel and
 * locationProvider, so those must exist before invoke runs.
 */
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
import com.ralvorio.data.earnings.model.toModel
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.utils.ScreenContextTracker
import com.ralvorio.ui.util.livedata.sendEvent
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.getInjector
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.ralvorio.tracking.models.AnalyticsParameter

/**
 * Dispatches on caseIndex, and each branch casts the argument to the type it expects without checking first.
 * Pairing an index with the wrong argument type throws ClassCastException.
 */
class EnterWorkAddressCallback(
  @JvmField val fragment: EnterWorkAddressFragment,
  @JvmField val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(argument: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val state = argument as EnterWorkAddressState
        // A Loading state leaves the views as they are.
        when (state) {
          is EnterWorkAddressState.Loading -> Unit
          is EnterWorkAddressState.Render -> {
            // An empty title falls back to the string resource titleRes.
            fragment.binding.messageText.text = state.title.ifEmpty {
              fragment.getString(state.titleRes)
            }
            fragment.binding.continueButton.isEnabled = state.buttonEnabled
            // A null buttonTextRes falls back to no_active_work_address.
            fragment.binding.continueButton.text =
              fragment.getString(state.buttonTextRes ?: R.string.no_active_work_address)
          }
        }
        return Unit
      }
      1 -> {
        val state = argument as LocationFetchState
        // Only a successful fetch does anything; every other fetch state is ignored.
        if (state is LocationFetchState.LocationFetchSuccess) {
          val broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext())
          val intent = Intent("com.activeHours.ACTION_REPORT_CURRENT_LOCATION")
          intent.putExtra(
            "com.activeHours.ACTION_REPORT_CURRENT_LOCATION.LOCATION_INFO",
            NetworkModule.jsonSerializer.serialize(state.locationInfo)
          )
          // The broadcast is sent before the address lookup starts with the same fix.
          broadcastManager.sendBroadcast(intent)
          fragment.viewModel.fetchAddress(currentLocation = state.location)
        }
        return Unit
      }
      2 -> {
        // This case ignores its argument and fetches without passing a current location.
        fragment.viewModel.fetchAddress()
        return Unit
      }
      3 -> {
        val pair = argument as Pair<*, *>
        val map = pair.first as GoogleMap
        val location = pair.second as Location
        val latitude = location.latitude
        val longitude = location.longitude
        // A coordinate of exactly 0.0 on either axis skips the whole update, so (0.0, 10.0) leaves
        // the map and its listener untouched.
        if (latitude != 0.0 && longitude != 0.0) {
          // Clears the map's markers and overlays
          try {
            map.clear()
          } catch (e: RemoteException) {
            // Wraps the checked RemoteException in the map library's unchecked
            // RuntimeRemoteException so it can leave this function.
            throw RuntimeRemoteException(e)
          }
          val latLng = LatLng(latitude, longitude)
          // The listener is set before moveCamera so the idle that follows this move is reported
          // to it; index 2 picks that callback's branch.
          map.setOnCameraIdleListener(EnterWorkAddressMapCallback(fragment, map, 2))
          // Both branches build the same camera update. Only the first update clears the flag and
          // turns the main button on.
          val cameraUpdate = if (fragment.isFirstLocationUpdate) {
            fragment.isFirstLocationUpdate = false
            fragment.viewModel.updateButtonState(true)
            CameraUpdateFactory.newLatLng(latLng)
          } else {
            CameraUpdateFactory.newLatLng(latLng)
          }
          // moveCamera jumps to the point without animation.
          map.moveCamera(cameraUpdate)
        }
        return Unit
      }
      4 -> {
        val event = argument as LocationFetchEvent
        // Only ExitLocationEdit is handled; other events do nothing.
        when (event) {
          is LocationFetchEvent.ExitLocationEdit -> {
            // The button is disabled before the result is posted.
            fragment.viewModel.updateButtonState(false)
            val parentFragmentManager = fragment.parentFragmentManager
            val action = WorkAddressAction.UserSelectedAnAddress(event.address, event.instantEarnings)
            // The key is the class name followed by the parent manager's hash code, so a listener
            // must build it from the same manager instance; a hash of 123 gives the class name
            // with "123" appended.
            val requestKey = "${WorkAddressAction::class.java.name}${parentFragmentManager.hashCode()}"
            val bundle = Bundle()
            bundle.putParcelable("Result", action)
            parentFragmentManager.setFragmentResult(requestKey, bundle)
            val viewModel = fragment.viewModel
            // The submission is tracked only after the result has been posted.
            viewModel.trackingManager.track(AnalyticsEvent.UserSubmittedEmployerLocation.value)
          }
        }
        return Unit
      }
      5 -> {
        val event = argument as EnterWorkAddressEvent
        when (event) {
          is EnterWorkAddressEvent.GetLocationPermission -> {
            val activity = fragment.activity
            val childFragmentManager = fragment.childFragmentManager
            fragment.permissionsHelper.request(activity, childFragmentManager, false)
            TrackingManagers.getTrackingManager().trackElementInteractionWithDefaults("Select Always in Location Settings")
          }
          is EnterWorkAddressEvent.FetchLocation -> {
            // This only asks for the last location; nothing here waits for the answer.
            fragment.locationProvider.requestLastLocation()
          }
          is EnterWorkAddressEvent.AddressFetchSuccess -> {
            TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "employer_location_search_submission"))
            fragment.autocompleteFragment?.setText(event.address)
            // "gps" only names the provider on the Location; the coordinates come from the event
            // and are pushed into the location provider.
            val location = Location("gps")
            location.latitude = event.latitude
            location.longitude = event.longitude
            fragment.locationProvider.updateLocation(location)
          }
          is EnterWorkAddressEvent.MoveMapToDefaultLocation -> {
            val defaultLocation = EnterWorkAddressFragment.defaultLocation
            val coordinates = event.defaultLatLongCoordinates
            // Coordinates from the event win; when they are null, both axes come from the
            // fragment's defaultLocation, so the two sources are never mixed.
            val latitude = if (coordinates != null) coordinates.lat else defaultLocation.latitude
            val longitude = if (coordinates != null) coordinates.lon else defaultLocation.longitude
            val location = Location("gps")
            location.latitude = latitude
            location.longitude = longitude
            fragment.locationProvider.updateLocation(location)
          }
          else -> Unit
        }
        return Unit
      }
      6 -> {
        val savedStateHandle = argument as SavedStateHandle
        val factory = fragment.getInjector().enterWorkAddressViewModelFactory
        // The screen context is looked up by the hosting activity's class.
        val screenContext = ScreenContextTracker.screenContexts[fragment.requireActivity().javaClass]
        // A missing or non-string title becomes "", while a missing address or coordinates stay
        // null.
        val title = fragment.arguments?.get("keyTitle") as? String ?: ""
        val currentAddress = fragment.arguments?.get("currentAddress") as? String
        val coordinates = fragment.arguments?.get("keyCoordinates") as? Coordinates
        // The flag is required: a missing or non-Boolean value throws and no view model is built.
        val disableMainButtonAfterPress = fragment.arguments?.get("disableMainButtonAfterPress") as? Boolean
          ?: throw RalvorioException("Unable to get disableMainButtonAfterPress from bundle argument")
        // The only case that returns a value other than Unit: the created view model.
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
        // Any index outside 0 to 6 lands here and handles the main button press.
        val screenContext = ScreenContextTracker.screenContexts[fragment.requireActivity().javaClass]
        // Registration logs the confirmation name; every other context, including an unknown one,
        // logs the submission name.
        val eventName = if (screenContext == ScreenContext.Registration) {
          "employer_location_primary_button_confirmation"
        } else {
          "employer_location_primary_button_submission"
        }
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to eventName))
        val viewModel = fragment.viewModel
        val latLongDataModel = fragment.locationProvider.latLongData?.toModel()
        // With no render state or no current address, the press ends after the analytics event.
        val currentAddress = viewModel.getRender()?.currentAddress ?: return Unit
        // Outside Registration, fine location permission is required; without it the
        // GetLocationPermission event is emitted, whose handler in case 5 asks for permission, and
        // nothing is submitted.
        if (viewModel.screenContext != ScreenContext.Registration &&
          !LocationHelpers.hasFineLocationPermission(viewModel.getApplication<Application>())
        ) {
          viewModel._eventLiveData.value = EnterWorkAddressEvent.GetLocationPermission
          return Unit
        }
        val renderState = viewModel.getRender()
        // getRender is read again, so the exit event is sent when the button is enabled or the
        // render state is now gone.
        if (renderState == null || renderState.buttonEnabled) {
          // Drops a leading "unit-" prefix from the first word, e.g. "12-345 Main St" becomes "345 Main St"
          val words = currentAddress.split(" ").toTypedArray()
          var streetAddress = currentAddress
          if (words.isNotEmpty() && words[0].contains("-")) {
            val parts = words[0].split("-").toTypedArray()
            // Only a first word with exactly one hyphen is trimmed; "1-2-3 Main St" is kept whole.
            if (parts.size == 2) {
              // The start index skips the unit part and its hyphen: "12-345 Main St" gives "12",
              // so start is 3.
              val start = parts[0].length + 1
              // An address like "12-" splits into "12" and "", start 3 equals the length, and the
              // address is kept unchanged.
              if (start < currentAddress.length) {
                streetAddress = currentAddress.substring(start)
              }
            }
          }
          // The trimmed street address goes into the model, while the event below carries the full
          // currentAddress.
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
