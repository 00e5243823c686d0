/*
 * Constructs a UPROnboardingPagesDataSourceImpl from the UPROnboardingConfigVars supplied by
 * configVarsProvider. Each get() builds a new data source, and the provider must yield that config
 * type or the cast throws.
 */
package com.ralvorio.data.unifiedpayrouter.datasource;

import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UPROnboardingPagesDataSourceImpl_Factory implements Factory {
  public final Provider configVarsProvider;

  public UPROnboardingPagesDataSourceImpl_Factory(Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new UPROnboardingPagesDataSourceImpl((UPROnboardingConfigVars) configVarsProvider.get());
  }
}
