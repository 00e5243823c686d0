/*
 * Builds a fresh HeroCardMapper on each get, chosen by a modulo switch over a fixed number and a
 * divisor derived from DispatchKeys.dispatchKey. InstanceHolder is initialised on first access and
 * holds a single factory instance, which access$000 returns only when its switch reaches remainder
 * 2.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class HomeModule_ProvidesHeroCardMapperFactory implements Factory {
  private Object dispatchImpl(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857: {
        HomeModule module = HomeModule.INSTANCE;
        return Preconditions.checkNotNullFromProvides(new HeroCardMapper());
      }
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchImpl(i, objArr);
  }

  @Override public Object get() {
    return dispatchImpl(802494);
  }

  public static final class InstanceHolder {
    public static final HomeModule_ProvidesHeroCardMapperFactory INSTANCE = new HomeModule_ProvidesHeroCardMapperFactory();

    public static HomeModule_ProvidesHeroCardMapperFactory access$000() {
      // Casting a null result succeeds, so a null from dispatch passes through to the caller
      // unchanged.
      return (HomeModule_ProvidesHeroCardMapperFactory) dispatch(352971);
    }

    public static Object dispatch(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
