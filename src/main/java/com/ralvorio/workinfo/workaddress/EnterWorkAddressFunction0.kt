/*
 * Supplies zero-argument callbacks for the work-address fragment, chosen by case index. One builds
 * a MediatorLiveData that merges the location provider's location data with the fragment's pending
 * data. Another only records the location-permission analytics, and any other index records it
 * too, builds a top-of-screen toast, then broadcasts a request to register for locations or opens
 * location settings.
 */
package com.ralvorio.workinfo.workaddress

import androidx.lifecycle.MediatorLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.sensors.geofence.LocationIntentProvider
import com.ralvorio.workinfo.R

class EnterWorkAddressFunction0(
  @JvmField val fragment: EnterWorkAddressFragment,
  @JvmField val caseIndex: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        val mediatorLiveData = MediatorLiveData<Any?>()
        val customLocation = fragment.locationProvider.locationLiveData
        val callback = EnterWorkAddressMapLocationFunction(fragment, mediatorLiveData, 0)
        // Each source forwards to EnterWorkAddressMapLocationFunction with its own index, 0 or 1,
        // so that function can tell which source emitted; like any MediatorLiveData, it only
        // relays while it is observed.
        mediatorLiveData.addSource(customLocation) { callback.invoke(it) }
        val customLocation2 = fragment.pendingLiveData
        val callback2 = EnterWorkAddressMapLocationFunction(fragment, mediatorLiveData, 1)
        mediatorLiveData.addSource(customLocation2) { callback2.invoke(it) }
        return mediatorLiveData
      }
      1 -> {
        fragment.viewModel.trackLocationPermission()
        return Unit
      }
      else -> {
        fragment.viewModel.trackLocationPermission()
        val requireActivity = fragment.requireActivity()
        val string = fragment.getString(R.string.update_location_settings_needed)
        val toastPosition = DynamicToast.ToastPosition.TOP
        val toastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR
        DynamicToast(requireActivity, string, R.drawable.icon_alert_circle, 2131099953, 2131099975, toastPosition, toastPadding)
        // With no attached activity, neither the broadcast nor the settings launch happens.
        fragment.activity?.let { activity ->
          if (LocationHelpers.isLocationServicesEnabled(activity)) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(LocationIntentProvider.registerForLocationsIntent)
          } else {
            fragment.locationSettingsLauncher.launch(Unit)
          }
        }
        return Unit
      }
    }
  }
}
