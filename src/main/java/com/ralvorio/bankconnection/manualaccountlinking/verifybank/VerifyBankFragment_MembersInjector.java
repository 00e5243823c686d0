/*
 * A MembersInjector for VerifyBankFragment that holds no state: its constructor keeps no reference
 * to the provider it is given.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyBankFragment_MembersInjector implements MembersInjector {
  public VerifyBankFragment_MembersInjector(Provider provider) {
  }

  // Nothing is injected.
  @Override
  public void injectMembers(Object instance) {
  }
}
