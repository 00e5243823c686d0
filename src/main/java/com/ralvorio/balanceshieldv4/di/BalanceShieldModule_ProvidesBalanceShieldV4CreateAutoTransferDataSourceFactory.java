/*
 * Declares a Dagger Factory type for BalanceShieldV4CreateAutoTransferDataSource; the class body
 * adds no fields or methods of its own.
 */
package com.ralvorio.balanceshieldv4.di;

import com.ralvorio.balanceshieldv4.autotransfersettings.repo.BalanceShieldV4CreateAutoTransferDataSource;

import dagger.internal.Factory;

public final class BalanceShieldModule_ProvidesBalanceShieldV4CreateAutoTransferDataSourceFactory implements Factory<BalanceShieldV4CreateAutoTransferDataSource> {
}
