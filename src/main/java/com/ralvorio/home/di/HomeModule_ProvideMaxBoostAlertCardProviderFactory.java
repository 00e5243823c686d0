/*
 * Supplies the max-boost alert card provider by fetching an IncreaseMaxRepository and
 * MaxBoostConfigVars from their providers and handing both to HomeModule.INSTANCE. Each get()
 * resolves the two dependencies again and rejects a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideMaxBoostAlertCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
    private final Provider<IncreaseMaxRepository> increaseMaxRepositoryProvider;
    private final Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider;

    public HomeModule_ProvideMaxBoostAlertCardProviderFactory(Provider<IncreaseMaxRepository> increaseMaxRepositoryProvider, Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider) {
        this.increaseMaxRepositoryProvider = increaseMaxRepositoryProvider;
        this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // The repository provider is queried before the config provider. If the first throws, the
        // second is never asked and the module is not called.
        return provideMaxBoostAlertCardProvider(this.increaseMaxRepositoryProvider.get(), this.maxBoostConfigVarsProvider.get());
    }

    public static LevelUpCardProvider<?> provideMaxBoostAlertCardProvider(IncreaseMaxRepository increaseMaxRepository, MaxBoostConfigVars maxBoostConfigVars) {
        LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideMaxBoostAlertCardProvider(increaseMaxRepository, maxBoostConfigVars);
        // Throws NullPointerException when the module returns null, so get() and direct callers
        // never receive null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    public static HomeModule_ProvideMaxBoostAlertCardProviderFactory create(Provider<IncreaseMaxRepository> increaseMaxRepositoryProvider, Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider) {
        return new HomeModule_ProvideMaxBoostAlertCardProviderFactory(increaseMaxRepositoryProvider, maxBoostConfigVarsProvider);
    }
}
