/*
 * Declares a Factory typed to BashAchConfigRepository with no fields, constructor or methods of
 * its own.
 */
package com.ralvorio.balanceshieldV3.di;

import com.ralvorio.bashwithach.landing.repository.BashAchConfigRepository;

import dagger.internal.Factory;

public final class BalanceShieldModule_ProvideBashAchConfigRepositoryFactory implements
    Factory<BashAchConfigRepository> {
}
