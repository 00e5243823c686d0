/*
 * Builds a new DefaultExplainerUrlsProvider on every successful get. It needs no dependencies, so
 * one shared factory is kept in InstanceHolder. The keyed resolve returns null whenever the
 * reduced index is not 2372.
 */
package com.ralvorio.savingsv2.explainer.domain;

import constants.DispatchKeys;

import dagger.internal.Factory;

public final class DefaultExplainerUrlsProvider_Factory implements Factory {
  @Override
  public Object get() {
    return resolve(661212);
  }

  private Object resolve(int index, Object... params) {
    // The call index is reduced by a runtime key to select the case.
    int i = index % (0x2675ea28 ^ DispatchKeys.mask());
    switch (i) {
      case 2372: return new DefaultExplainerUrlsProvider();

      default: return null;
    }
  }

  public Object dispatch(int index, Object... params) {
    return resolve(index, params);
  }

  public static final class InstanceHolder {
    public static final DefaultExplainerUrlsProvider_Factory INSTANCE = new DefaultExplainerUrlsProvider_Factory();
  }
}
