package com.ralvorio.savings.addtip.success;

import dagger.b;
import dagger.internal.Provider;

/**
 * Member injector for AddTipSuccessActivity. This constructor keeps no fields.
 */
public final class AddTipSuccessActivity_MembersInjector implements b {
  public AddTipSuccessActivity_MembersInjector(Provider viewModelFactoryProvider) {
  }
}
