/*
 * Builds a CrossSellOfferMapperImpl on demand: each get call asks the held provider for a
 * PromoCardOfferMapper and wraps it in a new CrossSellOfferMapperImpl.
 */
package com.ralvorio.crosssell.analytics;

import com.ralvorio.home.view.levelup.promocard.PromoCardOfferMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellOfferMapperImpl_Factory implements Factory {
    public final Provider promoCardOfferMapperProvider;

    public CrossSellOfferMapperImpl_Factory(Provider promoCardOfferMapper) {
        this.promoCardOfferMapperProvider = promoCardOfferMapper;
    }

    @Override
    public Object get() {
        // The cast expects the provider to return a PromoCardOfferMapper; any other type throws
        // ClassCastException here.
        PromoCardOfferMapper promoCardOfferMapper = (PromoCardOfferMapper) this.promoCardOfferMapperProvider.get();
        return new CrossSellOfferMapperImpl(promoCardOfferMapper);
    }
}
