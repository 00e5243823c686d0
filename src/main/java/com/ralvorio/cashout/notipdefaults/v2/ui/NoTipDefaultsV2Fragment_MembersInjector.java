package com.ralvorio.cashout.notipdefaults.v2.ui;

import dagger.b;
import dagger.internal.Provider;

public final class NoTipDefaultsV2Fragment_MembersInjector implements b {
  public NoTipDefaultsV2Fragment_MembersInjector(Provider provider1, Provider provider2) {}
}
