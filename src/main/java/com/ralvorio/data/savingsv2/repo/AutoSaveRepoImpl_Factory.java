/*
 * Builds a new AutoSaveRepoImpl on each get() from an ApolloClient and a SavingsJarRepo. It does
 * not capture either value when constructed; it holds the two providers and asks them for values
 * only when get() runs.
 */
package com.ralvorio.data.savingsv2.repo;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoSaveRepoImpl_Factory implements Factory {
  public final Provider apolloClientProvider;
  public final Provider savingsJarRepoProvider;

  public AutoSaveRepoImpl_Factory(Provider apolloClientProvider, Provider savingsJarRepoProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.savingsJarRepoProvider = savingsJarRepoProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, so whether successive repos share one client and jar
    // repo depends on how those providers are scoped.
    return new AutoSaveRepoImpl((ApolloClient) apolloClientProvider.get(), (SavingsJarRepo) savingsJarRepoProvider.get());
  }
}
