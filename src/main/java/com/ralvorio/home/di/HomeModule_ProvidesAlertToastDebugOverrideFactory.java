/*
 * Supplies the lightning-speed alert toast debug override with no dependencies. create() always
 * returns one shared factory held in InstanceHolder, and each get() asks HomeModule for the
 * override.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastDebugOverride;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvidesAlertToastDebugOverrideFactory implements Factory<LightningSpeedAlertToastDebugOverride> {
  @Override
  public LightningSpeedAlertToastDebugOverride get() {
    return providesAlertToastDebugOverride();
  }

  public static HomeModule_ProvidesAlertToastDebugOverrideFactory create() {
    // No new factory is made per call. The stateless instance in InstanceHolder is reused.
    return InstanceHolder.INSTANCE;
  }

  public static LightningSpeedAlertToastDebugOverride providesAlertToastDebugOverride() {
    LightningSpeedAlertToastDebugOverride override = HomeModule.INSTANCE.providesAlertToastDebugOverride();
    // Throws NullPointerException if HomeModule gives back null.
    Preconditions.checkNotNullFromProvides(override);
    return override;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvidesAlertToastDebugOverrideFactory INSTANCE = new HomeModule_ProvidesAlertToastDebugOverrideFactory();

    private InstanceHolder() {}
  }
}
