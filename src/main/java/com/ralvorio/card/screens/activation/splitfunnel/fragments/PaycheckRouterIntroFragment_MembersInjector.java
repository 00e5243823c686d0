/*
 * Members injector for the intro fragment; injectMembers leaves the instance as it is, and the
 * constructor keeps no provider.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments;

import dagger.internal.Provider;

public final class PaycheckRouterIntroFragment_MembersInjector implements dagger.MembersInjector {
  public PaycheckRouterIntroFragment_MembersInjector(Provider provider) {}
  @Override public void injectMembers(Object instance) {}
}
