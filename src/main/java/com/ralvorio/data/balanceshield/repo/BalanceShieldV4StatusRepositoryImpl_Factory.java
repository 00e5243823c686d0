/*
 * Builds a new BalanceShieldV4StatusRepositoryImpl on each get() call. It pulls a local data
 * source, the home repository and the BalanceShieldV4 config vars from the providers, in that
 * order, and keeps no instance between calls.
 */
package com.ralvorio.data.balanceshield.repo;

import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldV4StatusRepositoryImpl_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider homeRepositoryProvider;
    public final Provider localDataSourceProvider;

    /**
     * Parameter order (local data source, home repository, config vars) is the reverse of the
     * field declarations. The raw providers cannot catch a swap when the code compiles.
     */
    public BalanceShieldV4StatusRepositoryImpl_Factory(Provider localDataSourceProvider,
            Provider homeRepositoryProvider, Provider configVarsProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked for a value on every call, so this class does not decide whether
        // those dependencies are shared.
        return new BalanceShieldV4StatusRepositoryImpl((BalanceShieldV4LocalDataSource) localDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (BalanceShieldV4ConfigVars) configVarsProvider.get());
    }
}
