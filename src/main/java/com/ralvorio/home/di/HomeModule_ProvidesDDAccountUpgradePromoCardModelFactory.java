/*
 * Supplies a DDAccountUpgradePromoCardModel from HomeModule.INSTANCE without any inputs. create()
 * returns the one factory stored in InstanceHolder. Every get() goes through the static method,
 * which asks the module again and throws NullPointerException if it gets null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard.DDAccountUpgradePromoCardModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard.DDAccountUpgradePromoCardModel}.
 *
 * <p>Creates instances of DDAccountUpgradePromoCardModel
 */
public final class HomeModule_ProvidesDDAccountUpgradePromoCardModelFactory implements Factory<DDAccountUpgradePromoCardModel> {
  @Override
  public DDAccountUpgradePromoCardModel get() {
    // This factory keeps no result, so whether callers share one model depends on what the module
    // returns.
    return providesDDAccountUpgradePromoCardModel();
  }

  public static HomeModule_ProvidesDDAccountUpgradePromoCardModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DDAccountUpgradePromoCardModel providesDDAccountUpgradePromoCardModel() {
    DDAccountUpgradePromoCardModel model = HomeModule.INSTANCE.providesDDAccountUpgradePromoCardModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvidesDDAccountUpgradePromoCardModelFactory INSTANCE = new HomeModule_ProvidesDDAccountUpgradePromoCardModelFactory();

    private InstanceHolder() {}
  }
}
