/*
 * Supplies the Navigator from the singleton CashbackRewardsModule instance through one shared,
 * stateless factory held in a lazily initialized holder class.
 */
package com.ralvorio.cashbackrewards.di;

import com.ralvorio.routing.Navigator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashbackRewardsModule_NavigatorFactory implements Factory {

    public static final class InstanceHolder {
        static final CashbackRewardsModule_NavigatorFactory INSTANCE = new CashbackRewardsModule_NavigatorFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Navigator get() {
        return navigator();
    }

    public static CashbackRewardsModule_NavigatorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Navigator navigator() {
        Navigator navigator = CashbackRewardsModule.INSTANCE.navigator();
        // This throws if the module returns null, so get never hands out a null Navigator.
        Preconditions.checkNotNullFromProvides(navigator);
        return navigator;
    }
}
