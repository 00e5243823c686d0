/*
 * Supplies DDAccountUpsellAlertToastConfigVars by calling providesDDUpsellAlertToastConfigVars on
 * HomeModule.INSTANCE. It takes no inputs: create() returns the shared factory from
 * InstanceHolder, and each get() calls the module again and checks the value against null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastConfigVars}.
 *
 * <p>Creates instances of DDAccountUpsellAlertToastConfigVars
 */
public final class HomeModule_ProvidesDDUpsellAlertToastConfigVarsFactory implements Factory<DDAccountUpsellAlertToastConfigVars> {
  @Override
  public DDAccountUpsellAlertToastConfigVars get() {
    // Goes through the static method so that both entry points share the same null check.
    return providesDDUpsellAlertToastConfigVars();
  }

  public static HomeModule_ProvidesDDUpsellAlertToastConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DDAccountUpsellAlertToastConfigVars providesDDUpsellAlertToastConfigVars() {
    DDAccountUpsellAlertToastConfigVars vars = HomeModule.INSTANCE.providesDDUpsellAlertToastConfigVars();
    // Throws NullPointerException when the module yields null, so callers of get() never receive
    // null.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvidesDDUpsellAlertToastConfigVarsFactory INSTANCE = new HomeModule_ProvidesDDUpsellAlertToastConfigVarsFactory();

    private InstanceHolder() {}
  }
}
