/*
 * Supplies Dagger with a ShouldShowWhyTipUseCase, taking a why-tip config repository and cash-out
 * shared preferences from its two providers on each get call. A new use case is built every time,
 * and the casts throw ClassCastException if a provider yields another type.
 */
package com.ralvorio.cashout.whytipexplanation.data;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowWhyTipUseCase_Factory implements Factory {
    public final Provider repositoryProvider;
    public final Provider prefsProvider;

    public ShouldShowWhyTipUseCase_Factory(
        final Provider repositoryProvider,
        final Provider prefsProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        return new ShouldShowWhyTipUseCase(
            (WhyTipConfigRepository) repositoryProvider.get(),
            (CashOutSharedPrefs) prefsProvider.get()
        );
    }
}
