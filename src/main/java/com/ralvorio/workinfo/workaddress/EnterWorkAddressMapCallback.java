/*
 * One camera-idle listener class whose int picks among three behaviours. Type 0 attaches the move
 * and idle listeners and publishes the map to the fragment's pendingLiveData. Type 1 turns the
 * map's current camera centre into a Location and asks the view model to fetch its address. Any
 * other value attaches the listeners again without publishing. The idle listener installed by
 * types 0 and others is always type 1, so later idle events take the fetch path.
 */
package com.ralvorio.workinfo.workaddress;

import android.location.Location;

import androidx.lifecycle.Lifecycle;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.logger.LoggerManagers;
import com.ralvorio.platform.services.logger.LoggerType;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.collections.MapsKt;

public final class EnterWorkAddressMapCallback implements GoogleMap.OnCameraIdleListener {
  public final int type;

  public final EnterWorkAddressFragment fragment;

  public final GoogleMap map;

  public EnterWorkAddressMapCallback(EnterWorkAddressFragment fragment, GoogleMap map, int type) {
    this.type = type;
    this.fragment = fragment;
    this.map = map;
  }

  @Override
  public void onCameraIdle() {
    GoogleMap map = this.map;
    EnterWorkAddressFragment fragment = this.fragment;
    // 0: map ready, 1: camera idle, otherwise only re-attach the map listeners
    switch (type) {
      case 0: {
        // The gesture listener is installed before the map is published, so a drag that starts
        // right after publication already updates the button state.
        map.setOnCameraMoveStartedListener(new EnterWorkAddressCameraMoveListener(fragment));
        map.setOnCameraIdleListener(new EnterWorkAddressMapCallback(fragment, map, 1));
        // Setting pendingLiveData is what lets EnterWorkAddressMapLocationFunction pair the map
        // with a location.
        fragment.pendingLiveData.setValue(map);
        return;
      }
      case 1: {
        LoggerManager manager = LoggerManagers.getManager();
        manager.logDebugTo("onCameraIdle", new LoggerType[]{LoggerType.LOCAL});
        // The fetch is skipped unless the fragment is at least STARTED and still attached to an
        // activity, so idle events arriving while stopped or detached trigger no address lookup.
        if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && fragment.getActivity() != null) {
          LatLng latLng = map.getCameraPosition().target;
          LoggerManagers.getManager().logDebugEvent("Lat/Lon", MapsKt.mapOf(new kotlin.Pair("lat/lon", latLng)), LoggerType.LOCAL);
          // A Location with provider "gps" is built from the camera target; for example, a target
          // of 52.52, 13.40 becomes a Location with latitude 52.52 and longitude 13.40.
          Location location = new Location("gps");
          location.setLatitude(latLng.latitude);
          location.setLongitude(latLng.longitude);
          // The first argument is passed as null here; only the location taken from the map centre
          // goes to the view model.
          fragment.getViewModel().fetchAddress(null, location);
        }
        return;
      }
      default: {
        // Same listener setup as type 0 but without touching pendingLiveData, so observers of the
        // map are not notified again.
        map.setOnCameraMoveStartedListener(new EnterWorkAddressCameraMoveListener(fragment));
        map.setOnCameraIdleListener(new EnterWorkAddressMapCallback(fragment, map, 1));
        return;
      }
    }
  }
}
