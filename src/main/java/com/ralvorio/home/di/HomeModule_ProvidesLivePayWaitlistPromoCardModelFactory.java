/*
 * Supplies a new LivePayWaitlistPromoCardModel through the raw Factory interface, with a new
 * object on each successful call. get() and dispatch(...) both feed one switch on action modulo a
 * runtime divisor from DispatchKeys.dispatchKey(). It builds the model for remainder 2372 and
 * returns null otherwise, and the nested holder keeps one shared factory.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.livepay.promocard.LivePayWaitlistPromoCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class HomeModule_ProvidesLivePayWaitlistPromoCardModelFactory implements Factory {
    private Object provideLivePayWaitlistPromoCardModel(int action, Object... args) {
        switch (action % (DispatchKeys.dispatchKey() ^ 0x2675ea28)) {
            case 2372:
                HomeModule module = HomeModule.INSTANCE;
                LivePayWaitlistPromoCardModel proxyProvidesLivePayWaitlistPromoCardModel = new LivePayWaitlistPromoCardModel();
                return (LivePayWaitlistPromoCardModel) Preconditions.checkNotNullFromProvides(proxyProvidesLivePayWaitlistPromoCardModel);
            default:
                return null;
        }
    }

    @Override 
    public Object get() {
        // Uses a fixed code different from the tooltip factory's, so it reaches the model only if
        // 837687 itself reduces to 2372.
        return provideLivePayWaitlistPromoCardModel(837687);
    }

    public Object dispatch(int action, Object... args) {
        return provideLivePayWaitlistPromoCardModel(action, args);
    }

    public static final class InstanceHolder {
        public static final HomeModule_ProvidesLivePayWaitlistPromoCardModelFactory INSTANCE = new HomeModule_ProvidesLivePayWaitlistPromoCardModelFactory();
    }
}
