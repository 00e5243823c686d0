/*
 * Assembles LSPassSubscriptionInfoRepository from six inputs: home data, LS pass config vars, LS
 * pass debug config, a clock, account data and user model prefs. The constructor stores one
 * provider per input, and nothing is read until the private switch takes its building branch.
 * get() fixes the selector while dispatch() forwards any caller's selector to the same switch.
 * Each successful build creates a new repository and queries all six providers once, in
 * constructor-argument order.
 */
package com.ralvorio.cashout.lspass;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.RalvorioAccountDataSource;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.datacashout.lspass.LSPassConfigVars;
import com.ralvorio.datacashout.lspass.LSPassDebugConfig;

import config.DispatchKeys;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LSPassSubscriptionInfoRepository_Factory implements Factory {
    /**
     * Source of the home data handed to the repository as its first argument.
     */
    public final Provider<HomeDataSource> homeDataSourceProvider;
    public final Provider<LSPassConfigVars> configVarsProvider;
    /**
     * Debug settings passed third, directly after the regular config vars.
     */
    public final Provider<LSPassDebugConfig> debugConfigProvider;
    /**
     * Supplies the clock the repository receives as its fourth argument.
     */
    public final Provider<ClockProvider> clockProvider;
    public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;
    public final Provider<UserModelPrefs> userModelPrefsProvider;

    /**
     * The parameter order here must match the order in which createRepository passes the values to
     * the repository constructor.
     */
    public LSPassSubscriptionInfoRepository_Factory(Provider<HomeDataSource> homeDataSourceProvider,
                                                    Provider<LSPassConfigVars> configVarsProvider,
                                                    Provider<LSPassDebugConfig> debugConfigProvider, Provider<ClockProvider> clockProvider,
                                                    Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
                                                    Provider<UserModelPrefs> userModelPrefsProvider) {
        this.homeDataSourceProvider = homeDataSourceProvider;
        this.configVarsProvider = configVarsProvider;
        this.debugConfigProvider = debugConfigProvider;
        this.clockProvider = clockProvider;
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
    }

    private Object createRepository(int i, Object... objArr) {
        // The remainder of i against a divisor derived from DispatchKeys.key() must equal 1857 to
        // build; otherwise null comes back and no provider is touched.
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1857:
                // Providers are read left to right, home data first and user model prefs last.
                return new LSPassSubscriptionInfoRepository(this.homeDataSourceProvider.get(),
                        this.configVarsProvider.get(), this.debugConfigProvider.get(),
                        this.clockProvider.get(), this.ralvorioAccountDataSourceProvider.get(),
                        this.userModelPrefsProvider.get());
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // Always 621705 from get(); dispatch() is the only way to pass another selector.
        return createRepository(621705);
    }

    public Object dispatch(int i, Object... objArr) {
        return createRepository(i, objArr);
    }
}
