/*
 * Supplies a DDAccountUpsellAlertToastManager taken from HomeModule.INSTANCE with no dependencies.
 * A single factory lives in InstanceHolder and create() returns it. get() calls the static method,
 * which queries the module each time and rejects a null result with a NullPointerException.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastManager}.
 *
 * <p>Creates instances of DDAccountUpsellAlertToastManager
 */
public final class HomeModule_ProvidesDDAccountUpsellAlertToastManagerFactory implements Factory<DDAccountUpsellAlertToastManager> {
  @Override
  public DDAccountUpsellAlertToastManager get() {
    return providesDDAccountUpsellAlertToastManager();
  }

  public static HomeModule_ProvidesDDAccountUpsellAlertToastManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DDAccountUpsellAlertToastManager providesDDAccountUpsellAlertToastManager() {
    DDAccountUpsellAlertToastManager manager = HomeModule.INSTANCE.providesDDAccountUpsellAlertToastManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, on first access to InstanceHolder, so every create() call sees the
     * same factory object.
     */
    static final HomeModule_ProvidesDDAccountUpsellAlertToastManagerFactory INSTANCE = new HomeModule_ProvidesDDAccountUpsellAlertToastManagerFactory();

    private InstanceHolder() {}
  }
}
