/*
 * A dagger.MembersInjector; injectMembers does nothing to the object it receives.
 */
package com.ralvorio.ddupgrade.directdeposit;

public final class SuccessUpgradeFunnelFragment_MembersInjector implements dagger.MembersInjector {
  public SuccessUpgradeFunnelFragment_MembersInjector(dagger.internal.Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
