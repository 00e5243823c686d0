/*
 * Dagger factory for CashoutAccountViewModel. Each get call pulls one value from each of its three
 * providers and passes them to a newly constructed view model.
 */
package com.ralvorio.cashout.account;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutAccountViewModel_Factory implements Factory {
    public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;
    public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;

    /**
     * Parameters arrive in the order config vars, repository, data source, which differs from the
     * order the fields are declared in. Each assignment follows the parameter's role, not its
     * position.
     */
    public CashoutAccountViewModel_Factory(Provider<CashOutLinkConfigVars> provider, Provider<HomeRepository> provider2, Provider<RalvorioAccountDataSource> provider3) {
        this.cashOutLinkConfigVarsProvider = provider;
        this.homeRepositoryProvider = provider2;
        this.ralvorioAccountDataSourceProvider = provider3;
    }

    @Override
    public final Object get() {
        // Constructor arguments go in this order: link config vars, home repository, account data
        // source.
        return new CashoutAccountViewModel(this.cashOutLinkConfigVarsProvider.get(), this.homeRepositoryProvider.get(), this.ralvorioAccountDataSourceProvider.get());
    }
}
