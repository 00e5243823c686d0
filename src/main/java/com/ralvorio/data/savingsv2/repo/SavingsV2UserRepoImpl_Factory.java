/*
 * Builds a new SavingsV2UserRepoImpl on each get(), passing it the ApolloClient that the held
 * provider supplies at call time.
 */
package com.ralvorio.data.savingsv2.repo;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsV2UserRepoImpl_Factory implements Factory {
  public final Provider apolloClientProvider;

  public SavingsV2UserRepoImpl_Factory(Provider apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final Object get() {
    return new SavingsV2UserRepoImpl((ApolloClient) apolloClientProvider.get());
  }
}
