/*
 * Binds SavingsFunnelDataRepository to SavingsFunnelDataRepositoryImpl, so Dagger injects the
 * implementation wherever the interface is requested.
 */
package com.ralvorio.data.savings.di

import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class SavingsDataBindsModule {
    @Binds
    abstract fun bindSavingsFunnelDataRepository(
        impl: SavingsFunnelDataRepositoryImpl,
    ): SavingsFunnelDataRepository
}
