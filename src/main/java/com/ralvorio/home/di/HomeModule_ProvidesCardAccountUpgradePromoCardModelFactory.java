/*
 * Creates a new CardAccountUpgradePromoCardModel on each successful get. A fixed number is reduced
 * modulo a divisor derived from DispatchKeys.dispatchKey, and only one remainder builds the model.
 * The nested holder keeps one shared factory instance, which access$000 returns only when its own
 * switch lands on remainder 2.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.cardaccountupgradepromocard.CardAccountUpgradePromoCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class HomeModule_ProvidesCardAccountUpgradePromoCardModelFactory implements Factory {
  private Object dispatchImpl(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857: {
        HomeModule module = HomeModule.INSTANCE;
        // checkNotNullFromProvides throws on a null provided value, which keeps Dagger's rule that
        // provided values are non-null.
        return Preconditions.checkNotNullFromProvides(new CardAccountUpgradePromoCardModel());
      }
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchImpl(i, objArr);
  }

  @Override public Object get() {
    return dispatchImpl(527006);
  }

  public static final class InstanceHolder {
    public static final HomeModule_ProvidesCardAccountUpgradePromoCardModelFactory INSTANCE = new HomeModule_ProvidesCardAccountUpgradePromoCardModelFactory();

    public static HomeModule_ProvidesCardAccountUpgradePromoCardModelFactory access$000() {
      return (HomeModule_ProvidesCardAccountUpgradePromoCardModelFactory) dispatch(284099);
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
