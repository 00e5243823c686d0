/*
 * Dagger factory that returns a new UpdateAutoTransferSettingsUseCase on each get, built around
 * the BalanceShieldV4CreateAutoTransferDataSource that sourceProvider yields at that call.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.repo;

import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAutoTransferSettingsUseCase_Factory implements Factory {
    public final Provider sourceProvider;

    public UpdateAutoTransferSettingsUseCase_Factory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // The data source type comes from the shared data.balanceshield.repo package, not from
        // this package.
        return new UpdateAutoTransferSettingsUseCase((BalanceShieldV4CreateAutoTransferDataSource) this.sourceProvider.get());
    }
}
