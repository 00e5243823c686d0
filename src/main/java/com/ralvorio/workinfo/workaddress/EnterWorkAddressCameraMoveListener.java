package com.ralvorio.workinfo.workaddress;

public final class EnterWorkAddressCameraMoveListener implements com.google.android.gms.maps.b {
  public final EnterWorkAddressFragment fragment;

  public EnterWorkAddressCameraMoveListener(EnterWorkAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(int reason) {
    // 1: camera move started by a user gesture
    if (reason == 1) {
      EnterWorkAddressViewModel.updateButtonState(fragment.getViewModel(), true);
    }
  }
}
