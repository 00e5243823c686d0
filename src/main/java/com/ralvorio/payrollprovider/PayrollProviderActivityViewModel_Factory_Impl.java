/*
 * Creates PayrollProviderActivityViewModel instances from caller-supplied launch data plus
 * dependencies drawn from the delegate factory's providers.
 */
package com.ralvorio.payrollprovider;

import com.ralvorio.routing.IntentKey;

public final class PayrollProviderActivityViewModel_Factory_Impl implements PayrollProviderActivityViewModel.Factory {
  public final PayrollProviderActivityViewModel_Factory delegateFactory;

  public PayrollProviderActivityViewModel_Factory_Impl(
      PayrollProviderActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The four call arguments (provider type, user id, employer name, source) go to the constructor
   * first. They are followed by config vars, repository, user prefs and tracking manager, each
   * obtained by a get() call made on this create().
   */
  @Override
  public PayrollProviderActivityViewModel create(String providerType, String userId,
      String employerName, IntentKey.PayrollProvider.Source source) {
    return new PayrollProviderActivityViewModel(providerType, userId, employerName, source, delegateFactory.configVarsProvider.get(), delegateFactory.repositoryProvider.get(), delegateFactory.userPrefsProvider.get(), delegateFactory.trackingManagerProvider.get());
  }
}
