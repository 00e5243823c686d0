/*
 * Declares the Dagger MembersInjector for the no-tip-defaults V2 fragment, constructed from two
 * providers supplied by the dependency graph.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoTipDefaultsV2Fragment_MembersInjector implements MembersInjector {
  public NoTipDefaultsV2Fragment_MembersInjector(Provider provider1, Provider provider2) {}
  @Override public void injectMembers(Object instance) {}
}
