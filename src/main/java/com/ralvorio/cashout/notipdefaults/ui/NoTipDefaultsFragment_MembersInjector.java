/*
 * Satisfies Dagger's MembersInjector for the no-tip-defaults fragment, but the constructor keeps
 * neither provider and injectMembers leaves the given instance unchanged.
 */
package com.ralvorio.cashout.notipdefaults.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoTipDefaultsFragment_MembersInjector implements MembersInjector {
  public NoTipDefaultsFragment_MembersInjector(
      Provider viewModelFactoryProvider,
      Provider trackerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
