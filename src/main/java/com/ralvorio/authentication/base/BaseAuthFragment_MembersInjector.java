/*
 * A Dagger MembersInjector whose constructor keeps none of its three providers and whose
 * injectMembers leaves the instance unchanged.
 */
package com.ralvorio.authentication.base;

import dagger.internal.Provider;

public final class BaseAuthFragment_MembersInjector implements dagger.MembersInjector {
  public BaseAuthFragment_MembersInjector(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
