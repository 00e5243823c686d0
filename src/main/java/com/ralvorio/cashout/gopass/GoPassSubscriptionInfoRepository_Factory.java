/*
 * Dagger factory that builds a new GoPassSubscriptionInfoRepository on each get call from six
 * providers. The constructor takes the providers in the repository's argument order, and get
 * passes their values in that same order, so the two must stay aligned. The fields are declared
 * alphabetically rather than in that order, so their declaration order is no guide to argument
 * position.
 */
package com.ralvorio.cashout.gopass;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoPassSubscriptionInfoRepository_Factory implements Factory {
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider prefsProvider;
    public final Provider repositoryProvider;
    public final Provider sourceProvider;
    public final Provider varsProvider;

    public GoPassSubscriptionInfoRepository_Factory(Provider repositoryProvider, Provider varsProvider, Provider configProvider, Provider clockProvider, Provider sourceProvider, Provider prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.varsProvider = varsProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.sourceProvider = sourceProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Each provider is asked once per call, from left to right. A provider that returns the
        // wrong type throws ClassCastException, and no repository is built.
        return new GoPassSubscriptionInfoRepository((HomeRepository) this.repositoryProvider.get(), (GoPassConfigVars) this.varsProvider.get(), (GoPassDebugConfig) this.configProvider.get(), (ClockProvider) this.clockProvider.get(), (RalvorioAccountDataSource) this.sourceProvider.get(), (UserModelPrefs) this.prefsProvider.get());
    }
}
