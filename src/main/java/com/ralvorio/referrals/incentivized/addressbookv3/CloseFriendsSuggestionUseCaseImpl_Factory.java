/*
 * Creates a CloseFriendsSuggestionUseCaseImpl on each get from four provided dependencies: the
 * close friends config vars, a strategy registry, a contact data source and a set of filters. The
 * filter set arrives as a raw Set, so its element type is not checked here, and whatever the
 * provider collects is handed to the use case as is.
 */
package com.ralvorio.referrals.incentivized.addressbookv3;

import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars;
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsStrategyRegistry;

import dagger.internal.Provider;

import java.util.Set;

public final class CloseFriendsSuggestionUseCaseImpl_Factory implements dagger.internal.Factory {
  public final Provider configVarsProvider;

  public final Provider strategyRegistryProvider;

  public final Provider contactDataSourceProvider;

  public final Provider filtersProvider;

  public CloseFriendsSuggestionUseCaseImpl_Factory(Provider configVarsProvider2,
      Provider strategyRegistryProvider2,
      Provider contactDataSourceProvider2, Provider filtersProvider2) {
    this.configVarsProvider = configVarsProvider2;
    this.strategyRegistryProvider = strategyRegistryProvider2;
    this.contactDataSourceProvider = contactDataSourceProvider2;
    this.filtersProvider = filtersProvider2;
  }

  @Override
  public final Object get() {
    CloseFriendsConfigVars configVars = (CloseFriendsConfigVars) configVarsProvider.get();
    CloseFriendsStrategyRegistry strategyRegistry = (CloseFriendsStrategyRegistry) strategyRegistryProvider.get();
    ContactDataSource contactDataSource = (ContactDataSource) contactDataSourceProvider.get();
    // An empty set is passed through unchanged, because this factory adds no default filters.
    Set filters = (Set) filtersProvider.get();
    return new CloseFriendsSuggestionUseCaseImpl(configVars, strategyRegistry, contactDataSource, filters);
  }
}
