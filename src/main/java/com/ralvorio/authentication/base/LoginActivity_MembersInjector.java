/*
 * A Dagger MembersInjector for the login activity whose constructor keeps none of its four
 * providers and whose injectMembers changes nothing.
 */
package com.ralvorio.authentication.base;

import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector {
  public LoginActivity_MembersInjector(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
