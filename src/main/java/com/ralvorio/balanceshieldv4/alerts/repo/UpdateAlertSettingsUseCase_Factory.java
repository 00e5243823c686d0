/*
 * Dagger factory producing a new UpdateAlertSettingsUseCase per get call, each wired to whatever
 * BalanceShieldV4CreateAlertsDataSource sourceProvider returns.
 */
package com.ralvorio.balanceshieldv4.alerts.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAlertSettingsUseCase_Factory implements Factory {
    public final Provider sourceProvider;

    public UpdateAlertSettingsUseCase_Factory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // The raw provider result is cast here, so a wrongly typed binding fails with
        // ClassCastException when get runs, not when the factory is built.
        return new UpdateAlertSettingsUseCase((BalanceShieldV4CreateAlertsDataSource) this.sourceProvider.get());
    }
}
