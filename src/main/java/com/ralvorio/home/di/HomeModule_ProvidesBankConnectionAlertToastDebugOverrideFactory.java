/*
 * Supplies a BankConnectionAlertToastDebugOverride by delegating to HomeModule.INSTANCE, with no
 * inputs of its own. create() hands out one shared factory held in InstanceHolder. get() and the
 * static method go through the same null check, so a null from the module fails here with a
 * NullPointerException instead of reaching callers.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDebugOverride;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDebugOverride}.
 *
 * <p>Creates instances of BankConnectionAlertToastDebugOverride
 */
public final class HomeModule_ProvidesBankConnectionAlertToastDebugOverrideFactory implements Factory<BankConnectionAlertToastDebugOverride> {
  @Override
  public BankConnectionAlertToastDebugOverride get() {
    // Delegates to the static method on each call and caches nothing, so repeated calls reach the
    // module again.
    return providesBankConnectionAlertToastDebugOverride();
  }

  public static HomeModule_ProvidesBankConnectionAlertToastDebugOverrideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankConnectionAlertToastDebugOverride providesBankConnectionAlertToastDebugOverride(
      ) {
    BankConnectionAlertToastDebugOverride override = HomeModule.INSTANCE.providesBankConnectionAlertToastDebugOverride();
    Preconditions.checkNotNullFromProvides(override);
    return override;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvidesBankConnectionAlertToastDebugOverrideFactory INSTANCE = new HomeModule_ProvidesBankConnectionAlertToastDebugOverrideFactory();

    private InstanceHolder() {}
  }
}
