/*
 * Supplies a LevelUpCardOrderProvider from HomeModule.INSTANCE with no inputs. create() returns
 * the single factory kept in InstanceHolder, and each get() asks the module again and throws
 * NullPointerException if it returns null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.LevelUpCardOrderProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.view.levelup.LevelUpCardOrderProvider}.
 *
 * <p>Creates instances of LevelUpCardOrderProvider
 */
public final class HomeModule_ProvidesLevelUpCardOrderProviderFactory implements Factory<LevelUpCardOrderProvider> {
  @Override
  public LevelUpCardOrderProvider get() {
    return providesLevelUpCardOrderProvider();
  }

  public static HomeModule_ProvidesLevelUpCardOrderProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LevelUpCardOrderProvider providesLevelUpCardOrderProvider() {
    LevelUpCardOrderProvider provider = HomeModule.INSTANCE.providesLevelUpCardOrderProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, when InstanceHolder is first used, so create() returns the
     * same object every time.
     */
    static final HomeModule_ProvidesLevelUpCardOrderProviderFactory INSTANCE = new HomeModule_ProvidesLevelUpCardOrderProviderFactory();

    private InstanceHolder() {}
  }
}
