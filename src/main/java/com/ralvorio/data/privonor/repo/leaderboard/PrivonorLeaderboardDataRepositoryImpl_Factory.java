/*
 * Dagger factory that builds a new PrivonorLeaderboardDataRepositoryImpl on each get(), handing it
 * the ApolloClient from its one provider.
 */
package com.ralvorio.data.privonor.repo.leaderboard;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorLeaderboardDataRepositoryImpl_Factory
    implements Factory {
  public final Provider apolloClientProvider;

  public PrivonorLeaderboardDataRepositoryImpl_Factory(Provider apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final Object get() {
    // A binding that is not an ApolloClient fails here with a ClassCastException.
    return new PrivonorLeaderboardDataRepositoryImpl((ApolloClient) apolloClientProvider.get());
  }
}
