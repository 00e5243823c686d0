/*
 * A dagger.MembersInjector whose injectMembers leaves the given object unchanged.
 */
package com.ralvorio.ddupgrade.directdeposit;

public final class DDSetupActivity_MembersInjector implements dagger.MembersInjector {
  public DDSetupActivity_MembersInjector(dagger.internal.Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
