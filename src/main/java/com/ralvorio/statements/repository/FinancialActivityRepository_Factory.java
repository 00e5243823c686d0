/*
 * Dagger Factory whose get builds a new FinancialActivityRepository from the API provider, routed
 * through a keyed dispatch method. The key is reduced modulo a divisor derived from
 * DispatchKeys.seed(), and any remainder other than the constructing case gives null.
 */
package com.ralvorio.statements.repository;

import com.ralvorio.network.financialactivity.api.FinancialActivityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class FinancialActivityRepository_Factory implements Factory {
  public final Provider<FinancialActivityApi> financialActivityApiProvider;

  public FinancialActivityRepository_Factory(
      Provider<FinancialActivityApi> financialActivityApiProvider) {
    this.financialActivityApiProvider = financialActivityApiProvider;
  }

  // Picks the case from the key taken modulo a divisor derived at runtime.
  private Object dispatchCase(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
      case 1857: {
        // The API is taken from its provider on every get rather than held by this factory.
        FinancialActivityApi financialActivityApi = financialActivityApiProvider.get();
        return new FinancialActivityRepository(financialActivityApi);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatchCase(595878);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchCase(i, objArr);
  }
}
