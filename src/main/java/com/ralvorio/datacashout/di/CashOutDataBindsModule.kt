/*
 * Tells Dagger which implementation supplies each cash-out repository and use-case interface, so
 * consumers ask for the interface and receive the bound class. Every binding carries
 * CashoutDataScope, so a component with that scope creates one instance per binding and hands the
 * same one to each injection point.
 */
package com.ralvorio.datacashout.di

import com.ralvorio.datacashout.CashoutDataScope
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepositoryImpl
import com.ralvorio.datacashout.repos.CashOutRepository
import com.ralvorio.datacashout.repos.CashOutRepositoryImpl
import com.ralvorio.datacashout.repos.UserExternalRepository
import com.ralvorio.datacashout.repos.UserExternalRepositoryImpl
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCaseImpl
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCaseImpl
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class CashOutDataBindsModule {

    /**
     * Without this scope annotation, whether injections share one BankedEwaCashOutRepositoryImpl
     * would depend on how that class itself is scoped.
     */
    @CashoutDataScope
    @Binds
    abstract fun bindBankedEwaCashOutRepository(impl: BankedEwaCashOutRepositoryImpl):
        BankedEwaCashOutRepository

    @CashoutDataScope
    @Binds
    abstract fun bindUserExternalRepository(impl: UserExternalRepositoryImpl):
        UserExternalRepository

    @CashoutDataScope
    @Binds
    abstract fun bindCashOutRepository(impl: CashOutRepositoryImpl): CashOutRepository

    @CashoutDataScope
    @Binds
    abstract fun bindGetCashoutPayrollStateUseCase(impl: GetCashoutPayrollStateUseCaseImpl):
        GetCashoutPayrollStateUseCase

    @CashoutDataScope
    @Binds
    abstract fun bindDetermineNewCashOutLinkUserTypeUseCase(
        impl: DetermineNewCashOutLinkUserTypeUseCaseImpl
    ): DetermineNewCashOutLinkUserTypeUseCase

    @CashoutDataScope
    @Binds
    abstract fun bindShouldOpenBankConnectionForCashOutUseCase(
        impl: ShouldOpenBankConnectionForCashOutUseCaseImpl
    ): ShouldOpenBankConnectionForCashOutUseCase
}
