package com.ralvorio.workinfo.workaddress;

import dagger.internal.Provider;

/**
 * Holds no state; the constructor argument is not stored.
 */
public final class EnterWorkAddressFragmentV2_MembersInjector implements dagger.MembersInjector {
  public EnterWorkAddressFragmentV2_MembersInjector(Provider provider) {}
  @Override public void injectMembers(Object instance) {}
}
