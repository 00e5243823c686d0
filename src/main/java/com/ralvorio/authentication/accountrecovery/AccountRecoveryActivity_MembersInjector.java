/*
 * Members injector built from one provider; its injectMembers leaves the given instance unchanged.
 */
package com.ralvorio.authentication.accountrecovery;

import dagger.internal.Provider;

public final class AccountRecoveryActivity_MembersInjector implements dagger.MembersInjector {
  public AccountRecoveryActivity_MembersInjector(Provider rebrandChipCornerValueDpProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
