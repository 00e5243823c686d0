/*
 * Accepts two providers without storing them; injectMembers leaves the given instance untouched.
 */
package com.ralvorio.settings.linkedaccount;

import dagger.internal.Provider;

public final class LinkedAccountFragment_MembersInjector implements dagger.MembersInjector {

  public LinkedAccountFragment_MembersInjector(Provider firstProvider, Provider secondProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
