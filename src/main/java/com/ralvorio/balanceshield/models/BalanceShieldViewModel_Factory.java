/*
 * Holds the provider of the data source that the paired Impl factory reads each time it builds a
 * BalanceShieldViewModel.
 */
package com.ralvorio.balanceshield.models;

import com.ralvorio.balanceshield.data.BalanceShieldDataSource;

import javax.inject.Provider;

public final class BalanceShieldViewModel_Factory {

    public static int $stable = 8;

    public final Provider<BalanceShieldDataSource> dataSourceProvider;

    public BalanceShieldViewModel_Factory(Provider<BalanceShieldDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }
}
