package com.ralvorio.referrals.incentivized.addressbookv3;

import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars;
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsStrategyRegistry;

import dagger.internal.d;

import java.util.Set;

/**
 * Builds a new CloseFriendsSuggestionUseCaseImpl per get call, resolving all four dependencies
 * again each time.
 */
public final class CloseFriendsSuggestionUseCaseImpl_Factory implements dagger.internal.b {
  public final d configVarsProvider;

  public final d strategyRegistryProvider;

  public final d contactDataSourceProvider;

  public final d filtersProvider;

  public CloseFriendsSuggestionUseCaseImpl_Factory(d configVarsProvider2,
      d strategyRegistryProvider2,
      d contactDataSourceProvider2, d filtersProvider2) {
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
    // The Set is raw, so its element type is not checked here; an empty set is passed through
    // unchanged.
    Set filters = (Set) filtersProvider.get();
    return new CloseFriendsSuggestionUseCaseImpl(configVars, strategyRegistry, contactDataSource, filters);
  }
}
