/*
 * Supplies the marketplace promo navigator from the module's single instance, both through a
 * shared factory object and through a static call, and both paths reject a null navigator.
 */
package com.ralvorio.marketplace.di;

import com.ralvorio.routing.Navigator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "javadoc"})
public final class MarketplacePromoModule_ProvideNavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return provideNavigator();
  }

  // Returns the one shared factory, which is built when the holder class is first touched on the
  // first call.
  public static MarketplacePromoModule_ProvideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator provideNavigator() {
    Navigator navigator = MarketplacePromoModule.INSTANCE.provideNavigator();
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }

  public static final class InstanceHolder {
    static final MarketplacePromoModule_ProvideNavigatorFactory INSTANCE = new MarketplacePromoModule_ProvideNavigatorFactory();

    private InstanceHolder() {
    }
  }
}
