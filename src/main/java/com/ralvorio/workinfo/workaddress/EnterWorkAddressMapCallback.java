package com.ralvorio.workinfo.workaddress;

import android.location.Location;

import androidx.lifecycle.D;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.logger.LoggerManagers;
import com.ralvorio.platform.services.logger.LoggerType;
import com.google.android.gms.maps.model.LatLng;

import kotlin.collections.F;

/**
 * One callback class with three behaviours chosen by type. Case 0 creates a type 1 instance, so
 * camera-idle handling is wired from here.
 */
public final class EnterWorkAddressMapCallback implements com.google.android.gms.maps.a {
  public final int type;

  public final EnterWorkAddressFragment fragment;

  public final com.google.android.gms.maps.d map;

  public EnterWorkAddressMapCallback(EnterWorkAddressFragment fragment, com.google.android.gms.maps.d map, int type) {
    this.type = type;
    this.fragment = fragment;
    this.map = map;
  }

  @Override
  public void a() {
    com.google.android.gms.maps.d map = this.map;
    EnterWorkAddressFragment fragment = this.fragment;
    // 0: map ready, 1: camera idle, otherwise only re-attach the map listeners
    switch (type) {
      case 0: {
        // Listeners are attached before the map is published, so observers of pendingLiveData
        // receive a map that is already wired.
        map.g(new EnterWorkAddressCameraMoveListener(fragment));
        map.f(new EnterWorkAddressMapCallback(fragment, map, 1));
        fragment.pendingLiveData.setValue(map);
        return;
      }
      case 1: {
        LoggerManager manager = LoggerManagers.getManager();
        manager.logDebugTo("onCameraIdle", new LoggerType[]{LoggerType.LOCAL});
        // Refreshes only when the lifecycle check passes and an activity is attached; otherwise
        // the idle event is logged but has no other effect.
        if (fragment.getLifecycle().getCurrentState().a(D.STARTED) && fragment.getActivity() != null) {
          LatLng latLng = map.b().b;
          LoggerManagers.getManager().logDebugEvent("Lat/Lon", F.b(new kotlin.Pair("lat/lon", latLng)), LoggerType.LOCAL);
          Location location = new Location("gps");
          location.setLatitude(latLng.b);
          location.setLongitude(latLng.c);
          EnterWorkAddressViewModel.refreshAddress$default(fragment.getViewModel(), null, location, 1);
        }
        return;
      }
      default: {
        map.g(new EnterWorkAddressCameraMoveListener(fragment));
        map.f(new EnterWorkAddressMapCallback(fragment, map, 1));
        return;
      }
    }
  }
}
