/*
 * Supplies an EarlyPayHeroCardMapper from HomeModule.INSTANCE with no dependencies. create()
 * returns the single factory in InstanceHolder, and each get() calls the module anew and fails
 * with NullPointerException on a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayHeroCardMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayHeroCardMapper}.
 *
 * <p>Creates instances of EarlyPayHeroCardMapper
 */
public final class HomeModule_ProvidesEarlyPayHeroCardMapperFactory implements Factory<EarlyPayHeroCardMapper> {
  @Override
  public EarlyPayHeroCardMapper get() {
    return providesEarlyPayHeroCardMapper();
  }

  public static HomeModule_ProvidesEarlyPayHeroCardMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarlyPayHeroCardMapper providesEarlyPayHeroCardMapper() {
    EarlyPayHeroCardMapper mapper = HomeModule.INSTANCE.providesEarlyPayHeroCardMapper();
    // A null from the module stops here, so a mapper handed to callers is never null.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvidesEarlyPayHeroCardMapperFactory INSTANCE = new HomeModule_ProvidesEarlyPayHeroCardMapperFactory();

    private InstanceHolder() {}
  }
}
