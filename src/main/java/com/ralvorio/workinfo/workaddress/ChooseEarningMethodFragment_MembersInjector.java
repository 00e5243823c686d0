/*
 * Accepts a provider at construction and leaves any instance passed to injectMembers unchanged.
 */
package com.ralvorio.workinfo.workaddress;

import dagger.internal.Provider;

public final class ChooseEarningMethodFragment_MembersInjector implements dagger.MembersInjector {
  public ChooseEarningMethodFragment_MembersInjector(Provider provider) {}
  @Override public void injectMembers(Object instance) {}
}
