/*
 * Builds a TipThresholdsUtil for Dagger from four providers, one for each constructor argument:
 * the lower-defaults use case, the currency repository, the Union Plus thresholds repository and
 * the legacy-flow threshold repository. The providers are stored at construction and are queried
 * only when get is called. Each get therefore asks every provider again and returns a new
 * instance.
 */
package com.ralvorio.cashout.utils;

import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase;
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository;
import com.ralvorio.cashout.repositories.PifCurrencyRepository;
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TipThresholdsUtil_Factory implements Factory {
    public final Provider lowerDefaultsUseCaseProvider;
    public final Provider pifCurrencyRepositoryProvider;
    public final Provider unionPlusRepositoryProvider;
    public final Provider legacyRepositoryProvider;

    public TipThresholdsUtil_Factory(
        final Provider lowerDefaultsUseCaseProvider,
        final Provider pifCurrencyRepositoryProvider,
        final Provider unionPlusRepositoryProvider,
        final Provider legacyRepositoryProvider
    ) {
        this.lowerDefaultsUseCaseProvider = lowerDefaultsUseCaseProvider;
        this.pifCurrencyRepositoryProvider = pifCurrencyRepositoryProvider;
        this.unionPlusRepositoryProvider = unionPlusRepositoryProvider;
        this.legacyRepositoryProvider = legacyRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw, so each result is cast to the matching constructor parameter
        // type. A provider that yields another type fails here with ClassCastException, and the
        // argument order must follow the constructor.
        return new TipThresholdsUtil(
            (GetLowerDefaultsTipThresholdsUseCase) lowerDefaultsUseCaseProvider.get(),
            (PifCurrencyRepository) pifCurrencyRepositoryProvider.get(),
            (UnionPlusThresholdsRepository) unionPlusRepositoryProvider.get(),
            (LegacyFlowTipThresholdRepository) legacyRepositoryProvider.get()
        );
    }
}
