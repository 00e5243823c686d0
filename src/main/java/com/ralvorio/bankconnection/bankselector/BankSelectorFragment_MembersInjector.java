/*
 * Dagger MembersInjector whose constructor ignores the Provider it receives and whose
 * injectMembers sets nothing on the instance it is given.
 */
package com.ralvorio.bankconnection.bankselector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankSelectorFragment_MembersInjector implements MembersInjector {
  public BankSelectorFragment_MembersInjector(Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
