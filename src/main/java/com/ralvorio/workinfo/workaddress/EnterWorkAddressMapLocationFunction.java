/*
 * Combines the fragment's pending map and the location provider's latest location into one Pair on
 * a MediatorLiveData. invoke ignores its argument and reads both sources, so it can serve as the
 * observer for either source.
 */
package com.ralvorio.workinfo.workaddress;

import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnterWorkAddressMapLocationFunction implements Function1 {
  public final int type;

  public final EnterWorkAddressFragment fragment;

  public final MediatorLiveData result;

  public EnterWorkAddressMapLocationFunction(EnterWorkAddressFragment fragment, MediatorLiveData result, int type) {
    this.type = type;
    this.fragment = fragment;
    this.result = result;
  }

  @Override
  public Object invoke(Object arg) {
    // Emits the map together with the current location once both are known
    switch (type) {
      case 0: {
        EnterWorkAddressFragment fragment = this.fragment;
        MutableLiveData result = this.result;
        // Values are read from the live data holders at call time rather than from the argument,
        // so the emitted pair always reflects the latest value of each source.
        Object map = fragment.pendingLiveData.getValue();
        Object location = fragment.getLocationProvider().getLocationLiveData().getValue();
        if (map != null && location != null) {
          // Each time both values are present, a new Pair is set, so observers may receive
          // repeated emissions as either source updates.
          result.setValue(new kotlin.Pair((GoogleMap) map, (Location) location));
        }
        return Unit.INSTANCE;
      }
      // The default branch performs the same read-and-pair steps as case 0.
      default: {
        EnterWorkAddressFragment fragment = this.fragment;
        MutableLiveData result = this.result;
        Object map = fragment.pendingLiveData.getValue();
        Object location = fragment.getLocationProvider().getLocationLiveData().getValue();
        if (map != null && location != null) {
          result.setValue(new kotlin.Pair((GoogleMap) map, (Location) location));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
