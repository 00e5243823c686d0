package com.ralvorio.authentication.accountrecovery;

import dagger.internal.d;

public final class AccountRecoveryWebActivity_MembersInjector implements dagger.b {
  public AccountRecoveryWebActivity_MembersInjector(d configVarsProvider) {
  }
}
