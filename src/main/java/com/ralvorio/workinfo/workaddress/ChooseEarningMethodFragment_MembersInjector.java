package com.ralvorio.workinfo.workaddress;

/**
 * Holds no state; the constructor argument is not stored.
 */
public final class ChooseEarningMethodFragment_MembersInjector implements dagger.b {
  public ChooseEarningMethodFragment_MembersInjector(dagger.internal.d provider) {}
}
