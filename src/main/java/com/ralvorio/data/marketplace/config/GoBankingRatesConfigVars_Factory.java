/*
 * Dagger factory whose get builds a new, argument-free GoBankingRatesConfigVars on every call,
 * with no provider dependencies to resolve.
 */
package com.ralvorio.data.marketplace.config;

import dagger.internal.Factory;

public final class GoBankingRatesConfigVars_Factory implements Factory<GoBankingRatesConfigVars> {
  @Override
  public GoBankingRatesConfigVars get() {
    return new GoBankingRatesConfigVars();
  }

  public static final class InstanceHolder {
    static {
      new GoBankingRatesConfigVars_Factory();
    }

    private InstanceHolder() { }
  }
}
