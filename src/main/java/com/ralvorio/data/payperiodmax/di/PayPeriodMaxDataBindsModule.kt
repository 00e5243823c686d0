/*
 * Binds PayPeriodMaxRepositoryImpl to PayPeriodMaxRepository, so consumers depend only on the
 * interface.
 */
package com.ralvorio.data.payperiodmax.di

import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class PayPeriodMaxDataBindsModule {
    /**
     * This scope makes one component instance reuse a single repository.
     */
    @PayPeriodMaxDataScope
    @Binds
    abstract fun bindPayPeriodMaxRepository(payPeriodMaxRepository: PayPeriodMaxRepositoryImpl): PayPeriodMaxRepository
}
