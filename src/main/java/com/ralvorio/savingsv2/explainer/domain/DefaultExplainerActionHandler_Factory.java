/*
 * Creates DefaultExplainerActionHandler objects, passing each one the ExplainerUrlsProvider
 * obtained from the injected provider when get is called. Like the other factories, get goes
 * through the keyed resolve and returns null when its index misses case 2372.
 */
package com.ralvorio.savingsv2.explainer.domain;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultExplainerActionHandler_Factory implements Factory {
  public final Provider<ExplainerUrlsProvider> urlsProvider;

  public DefaultExplainerActionHandler_Factory(Provider<ExplainerUrlsProvider> urlsProvider) {
    this.urlsProvider = urlsProvider;
  }

  @Override
  public Object get() {
    return resolve(602387);
  }

  private Object resolve(int index, Object... params) {
    // The call index is reduced by a runtime key to select the case.
    int i = index % (0x2675ea28 ^ DispatchKeys.mask());
    switch (i) {
      case 2372: return new DefaultExplainerActionHandler(urlsProvider.get());
      default: return null;
    }
  }

  public Object dispatch(int index, Object... params) {
    return resolve(index, params);
  }
}
