package com.ralvorio.authentication.accountrecovery;

import dagger.internal.Provider;

public final class AccountRecoveryWebActivity_MembersInjector implements dagger.MembersInjector {
  public AccountRecoveryWebActivity_MembersInjector(Provider configVarsProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
