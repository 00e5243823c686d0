/*
 * Maps the two affordable-benefits interfaces to their @Inject implementations. Each @Binds
 * carries AffordableBenefitsDataScope, so the component creates a single instance of each
 * implementation. Every getter and injection site then receives that same instance for the
 * component's lifetime.
 */
package com.ralvorio.data.affordablebenefits.di

import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepositoryImpl
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface BindingModule {
    @Binds
    @AffordableBenefitsDataScope
    fun bindAffordableBenefitsUiStateRepository(
        impl: AffordableBenefitsUiStateRepositoryImpl
    ): AffordableBenefitsUiStateRepository

    @Binds
    @AffordableBenefitsDataScope
    fun bindAffordableBenefitsWebNavigationUseCase(
        impl: AffordableBenefitsWebNavigationUseCaseImpl
    ): AffordableBenefitsWebNavigationUseCase
}
