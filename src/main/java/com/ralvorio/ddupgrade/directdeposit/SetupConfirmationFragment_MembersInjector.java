/*
 * A dagger.MembersInjector whose injectMembers leaves its argument as it was.
 */
package com.ralvorio.ddupgrade.directdeposit;

public final class SetupConfirmationFragment_MembersInjector implements dagger.MembersInjector {
  public SetupConfirmationFragment_MembersInjector(dagger.internal.Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
