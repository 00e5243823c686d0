/*
 * Builds a new BalanceShieldV4CreateAutoTransferDataSourceImpl on every get() call from three
 * providers: the cashout API, the status repository and the product repository. Nothing is cached
 * here, so any sharing of instances comes from the providers themselves.
 */
package com.ralvorio.data.balanceshield.repo;

import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldV4CreateAutoTransferDataSourceImpl_Factory implements Factory {
    public final Provider apiProvider;
    public final Provider productRepositoryProvider;
    public final Provider statusRepositoryProvider;

    /**
     * The parameters come in the order api, status repository, product repository, which is not
     * the order the fields are declared in. Callers must follow this parameter order.
     */
    public BalanceShieldV4CreateAutoTransferDataSourceImpl_Factory(Provider apiProvider,
            Provider statusRepositoryProvider, Provider productRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.statusRepositoryProvider = statusRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw types, so only these casts fix each argument's type. A provider
        // wired into the wrong slot still compiles but fails with ClassCastException when get()
        // runs.
        return new BalanceShieldV4CreateAutoTransferDataSourceImpl((CashoutApi) apiProvider.get(), (BalanceShieldV4StatusRepository) statusRepositoryProvider.get(), (ProductRepository) productRepositoryProvider.get());
    }
}
