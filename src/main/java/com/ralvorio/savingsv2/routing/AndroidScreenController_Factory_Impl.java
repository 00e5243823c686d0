package com.ralvorio.savingsv2.routing;

import androidx.fragment.app.FragmentManager;

/**
 * The assisted factory that SavingsV2Activity is injected with: the fragment manager is the
 * activity's own.
 */
public final class AndroidScreenController_Factory_Impl implements AndroidScreenController.Factory {
  public final AndroidScreenController_Factory delegateFactory;

  public AndroidScreenController_Factory_Impl(AndroidScreenController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AndroidScreenController create(FragmentManager fragmentManager) {
    return delegateFactory.get(fragmentManager);
  }
}
