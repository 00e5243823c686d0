/*
 * Supplies EarlyPayPaycheckTileTracker, which the module creates with no inputs. A single shared
 * factory with no providers is therefore enough.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory implements Factory {
  public HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory() {
  }

  public static HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory create() {
    // Hands back the InstanceHolder singleton; the JVM builds it once, when the holder class is
    // first initialised on the first call.
    return HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory.InstanceHolder.INSTANCE;
  }

  public static EarlyPayPaycheckTileTracker provideEarlyPayPaycheckTileTracker() {
    EarlyPayPaycheckTileTracker tracker = HomeModule.INSTANCE.provideEarlyPayPaycheckTileTracker();
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  @Override
  public EarlyPayPaycheckTileTracker get() {
    // Every call goes to the module again, so any reuse of one tracker depends on the module, not
    // on this factory.
    return provideEarlyPayPaycheckTileTracker();
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory INSTANCE = new HomeModule_ProvideEarlyPayPaycheckTileTrackerFactory();

    private InstanceHolder() {
    }
  }
}
