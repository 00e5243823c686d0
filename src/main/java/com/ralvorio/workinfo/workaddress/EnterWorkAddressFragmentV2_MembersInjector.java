package com.ralvorio.workinfo.workaddress;

/**
 * Holds no state; the constructor argument is not stored.
 */
public final class EnterWorkAddressFragmentV2_MembersInjector implements dagger.b {
  public EnterWorkAddressFragmentV2_MembersInjector(dagger.internal.d provider) {}
}
