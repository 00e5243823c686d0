/*
 * Implements MembersInjector for AddTipSuccessActivity, but does not store the provider it is
 * given, and injectMembers leaves the instance unchanged.
 */
package com.ralvorio.savings.addtip.success;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddTipSuccessActivity_MembersInjector implements MembersInjector {
  public AddTipSuccessActivity_MembersInjector(Provider viewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
