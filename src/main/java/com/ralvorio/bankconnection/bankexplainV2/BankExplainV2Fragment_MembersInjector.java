/*
 * Fulfils the MembersInjector contract for the V2 fragment, but injectMembers leaves the given
 * instance unchanged.
 */
package com.ralvorio.bankconnection.bankexplainV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankExplainV2Fragment_MembersInjector implements MembersInjector {
  public BankExplainV2Fragment_MembersInjector(Provider arg) {
  }
  @Override public void injectMembers(Object instance) {}
}
