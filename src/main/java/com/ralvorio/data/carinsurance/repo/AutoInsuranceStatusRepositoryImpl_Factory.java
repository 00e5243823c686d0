/*
 * Builds AutoInsuranceStatusRepositoryImpl objects from a HomeDataSource and an
 * AutoInsuranceConfigVars, each taken from its own Provider at build time. Both get() and call()
 * route an int key through dispatch, which creates an instance only for a remainder of 1857 and
 * otherwise returns null.
 */
package com.ralvorio.data.carinsurance.repo;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.data.home.HomeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class AutoInsuranceStatusRepositoryImpl_Factory implements Factory {
  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<AutoInsuranceConfigVars> configVarsProvider;

  public AutoInsuranceStatusRepositoryImpl_Factory(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<AutoInsuranceConfigVars> configVarsProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.configVarsProvider = configVarsProvider;
  }

  // Picks the operation from the key; unknown keys yield null.
  private Object dispatch(int magic, Object... params) {
    switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
      // Arguments are fetched in constructor order, home data source first. If that provider
      // throws, the config provider is never asked.
      case 1857: return new AutoInsuranceStatusRepositoryImpl(homeDataSourceProvider.get(), configVarsProvider.get());
      default: return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(225691);
  }

  public Object call(int magic, Object... params) {
    return dispatch(magic, params);
  }
}
