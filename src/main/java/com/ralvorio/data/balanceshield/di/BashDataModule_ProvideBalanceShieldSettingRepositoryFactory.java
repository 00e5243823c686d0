/*
 * Declares a Dagger Factory for BalanceShieldRepository with no fields or methods of its own.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository;

import dagger.internal.Factory;

public final class BashDataModule_ProvideBalanceShieldSettingRepositoryFactory
    implements Factory<BalanceShieldRepository> {
}
