/*
 * Dagger MembersInjector whose constructor does not keep its provider and whose injectMembers
 * leaves the given instance unchanged.
 */
package com.ralvorio.savings.jars;

import dagger.internal.Provider;

public final class AddTipErrorFragment_MembersInjector implements dagger.MembersInjector {
  public AddTipErrorFragment_MembersInjector(Provider viewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
