/*
 * A dagger.MembersInjector whose injectMembers makes no change to the object passed in.
 */
package com.ralvorio.ddupgrade.directdeposit;

public final class DirectDepositSetupFragmentV3_MembersInjector implements dagger.MembersInjector {
  public DirectDepositSetupFragmentV3_MembersInjector(dagger.internal.Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
