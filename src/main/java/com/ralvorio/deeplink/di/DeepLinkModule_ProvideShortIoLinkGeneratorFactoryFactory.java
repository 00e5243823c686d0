/*
 * Dagger factory for ShortIoLinkGenerator.Factory that needs no inputs. One shared factory
 * instance serves all callers, and each get() delegates to DeepLinkModule.INSTANCE.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModule_ProvideShortIoLinkGeneratorFactoryFactory implements Factory<ShortIoLinkGenerator.Factory> {
  /**
   * Lazy holder: INSTANCE is created the first time create() touches this class, and class
   * initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    static final DeepLinkModule_ProvideShortIoLinkGeneratorFactoryFactory INSTANCE = new DeepLinkModule_ProvideShortIoLinkGeneratorFactoryFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public ShortIoLinkGenerator.Factory get() {
    return provideShortIoLinkGeneratorFactory();
  }

  public static DeepLinkModule_ProvideShortIoLinkGeneratorFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortIoLinkGenerator.Factory provideShortIoLinkGeneratorFactory() {
    ShortIoLinkGenerator.Factory factory = DeepLinkModule.INSTANCE.provideShortIoLinkGeneratorFactory();
    // Fails with NullPointerException if the module returns null instead of passing null on to the
    // graph.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
