/*
 * Listens for the start of map camera moves and, for moves caused by a user gesture, tells the
 * fragment's view model to update its button state.
 */
package com.ralvorio.workinfo.workaddress;

import com.google.android.gms.maps.GoogleMap;

public final class EnterWorkAddressCameraMoveListener implements GoogleMap.OnCameraMoveStartedListener {
  public final EnterWorkAddressFragment fragment;

  public EnterWorkAddressCameraMoveListener(EnterWorkAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCameraMoveStarted(int reason) {
    // 1: camera move started by a user gesture
    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
      // Moves started for other reasons, such as animations or API calls, leave the button state
      // untouched.
      fragment.getViewModel().updateButtonState(true);
    }
  }
}
