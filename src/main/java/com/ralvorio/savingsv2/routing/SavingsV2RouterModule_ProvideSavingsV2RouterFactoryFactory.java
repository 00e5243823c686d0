package com.ralvorio.savingsv2.routing;

import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the router factory from SavingsV2RouterModule; the component wraps it in DoubleCheck.
 */
public final class SavingsV2RouterModule_ProvideSavingsV2RouterFactoryFactory implements Factory {
  @Override
  public SavingsV2Router.Factory get() {
    return provideSavingsV2RouterFactory();
  }

  public static SavingsV2RouterModule_ProvideSavingsV2RouterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavingsV2Router.Factory provideSavingsV2RouterFactory() {
    SavingsV2Router.Factory factory = SavingsV2RouterModule.INSTANCE.provideSavingsV2RouterFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    static final SavingsV2RouterModule_ProvideSavingsV2RouterFactoryFactory INSTANCE = new SavingsV2RouterModule_ProvideSavingsV2RouterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
