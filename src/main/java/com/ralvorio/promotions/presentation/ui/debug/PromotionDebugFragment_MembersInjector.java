/*
 * Implements Dagger's MembersInjector for the debug fragment; injectMembers leaves the given
 * instance unchanged.
 */
package com.ralvorio.promotions.presentation.ui.debug;

import dagger.internal.Provider;

public final class PromotionDebugFragment_MembersInjector implements dagger.MembersInjector {
  public PromotionDebugFragment_MembersInjector(
      Provider viewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
