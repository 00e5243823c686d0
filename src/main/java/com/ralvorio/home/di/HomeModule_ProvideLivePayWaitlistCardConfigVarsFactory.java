/*
 * Supplies a new LivePayWaitlistCardConfigVarsImpl each time the handled case runs, with no
 * dependencies. One factory is shared through InstanceHolder.INSTANCE.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.livepay.configvars.LivePayWaitlistCardConfigVarsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class HomeModule_ProvideLivePayWaitlistCardConfigVarsFactory implements Factory {
  /**
   * Only the handled case constructs the config vars and checks them for null. Any other key
   * remainder returns null.
   */
  private Object provideConfigVars(int i, Object... args) {
    switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372:
        {
          HomeModule module = HomeModule.INSTANCE;
          return Preconditions.checkNotNullFromProvides(new LivePayWaitlistCardConfigVarsImpl());
        }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return provideConfigVars(414147);
  }

  public Object dispatch(int i, Object... args) {
    return provideConfigVars(i, args);
  }

  /**
   * Holds the single shared factory, created when InstanceHolder is first initialized.
   */
  public static final class InstanceHolder {
    public static final HomeModule_ProvideLivePayWaitlistCardConfigVarsFactory INSTANCE = new HomeModule_ProvideLivePayWaitlistCardConfigVarsFactory();
  }
}
