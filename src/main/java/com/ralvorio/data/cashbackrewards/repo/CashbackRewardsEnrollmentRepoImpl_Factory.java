/*
 * Dagger factory that creates a CashbackRewardsEnrollmentRepoImpl on each get() call, resolving
 * the Apollo client and cashback config vars providers at that point instead of when the factory
 * is built.
 */
package com.ralvorio.data.cashbackrewards.repo;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsEnrollmentRepoImpl_Factory implements Factory {
  public final Provider apolloClientProvider;
  public final Provider cashbackRewardsConfigVarsProvider;

  public CashbackRewardsEnrollmentRepoImpl_Factory(Provider apolloClientProvider, Provider cashbackRewardsConfigVarsProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.cashbackRewardsConfigVarsProvider = cashbackRewardsConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // The casts follow the constructor's parameter order; swapping the two providers would show up
    // as a ClassCastException here.
    return new CashbackRewardsEnrollmentRepoImpl((ApolloClient) this.apolloClientProvider.get(), (CashbackRewardsConfigVars) this.cashbackRewardsConfigVarsProvider.get());
  }
}
