/*
 * Member injector whose constructor ignores its provider and whose injectMembers leaves the
 * instance unchanged.
 */
package com.ralvorio.savings;

import dagger.internal.Provider;

public final class SavingsMainFragment_MembersInjector
    implements dagger.MembersInjector {
  public SavingsMainFragment_MembersInjector(
      Provider customFactoryProvider) {
  }

  @Override public void injectMembers(Object instance) {}
}
