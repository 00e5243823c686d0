/*
 * Dagger factory that creates a SavingsV2PromoCardProvider from savings v2 config vars, a user
 * savings v2 status repo and a cached savings user-status datasource. It resolves all three
 * providers again on each get call, so every call returns a new instance.
 */
package com.ralvorio.home.view.levelup.cardproviders.savingsv2;

import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsV2PromoCardProvider_Factory implements Factory {
  public final Provider configVarsProvider;

  public final Provider userStatusRepoProvider;

  public final Provider datasourceProvider;

  public SavingsV2PromoCardProvider_Factory(Provider configVarsProvider,
      Provider userStatusRepoProvider,
      Provider datasourceProvider) {
    this.configVarsProvider = configVarsProvider;
    this.userStatusRepoProvider = userStatusRepoProvider;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public final Object get() {
    SavingsV2ConfigVars configVars = (SavingsV2ConfigVars) configVarsProvider.get();
    UserSavingsV2StatusRepo userStatusRepo = (UserSavingsV2StatusRepo) userStatusRepoProvider.get();
    SavingsUserStatusCachedDatasource datasource = (SavingsUserStatusCachedDatasource) datasourceProvider.get();
    return new SavingsV2PromoCardProvider(configVars, userStatusRepo, datasource);
  }
}
