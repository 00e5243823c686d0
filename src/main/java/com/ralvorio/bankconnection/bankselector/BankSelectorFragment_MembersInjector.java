package com.ralvorio.bankconnection.bankselector;

import dagger.b;
import dagger.internal.Provider;

/**
 * Holds no fields; the provider passed to the constructor is not stored.
 */
public final class BankSelectorFragment_MembersInjector implements b {
  public BankSelectorFragment_MembersInjector(Provider provider) {
  }
}
