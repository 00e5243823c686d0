package com.ralvorio.savingsv2.routing;

import androidx.fragment.app.FragmentManager;

/**
 * Builds an AndroidScreenController for the fragment manager that the _Impl factory is given.
 */
public final class AndroidScreenController_Factory {

  public AndroidScreenController get(FragmentManager fragmentManager) {
    return newInstance(fragmentManager);
  }

  public static AndroidScreenController_Factory create() {
    return new AndroidScreenController_Factory();
  }

  public static AndroidScreenController newInstance(FragmentManager fragmentManager) {
    return new AndroidScreenController(fragmentManager);
  }
}
