/*
 * Takes a provider at construction without keeping it, and its injectMembers leaves the given
 * instance unchanged.
 */
package com.ralvorio.savingsv2;

import dagger.internal.Provider;

public final class SavingsV2Activity_MembersInjector implements dagger.MembersInjector {
  public SavingsV2Activity_MembersInjector(Provider screenControllerFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
