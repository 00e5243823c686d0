/*
 * Binds two use-case interfaces to their implementations, so dependents ask for the interface.
 * Dagger must be able to build each implementation itself, for example through an @Inject
 * constructor.
 */
package com.ralvorio.workinfo.di

import com.ralvorio.workinfo.usecases.GetAddressPredictionsUseCase
import com.ralvorio.workinfo.usecases.GetAddressPredictionsUseCaseImpl
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface WorkInfoModuleBinds {

    @Binds
    fun bindGetPreselectedEarningsMethodUseCase(impl: GetPreselectedEarningsMethodUseCaseImpl): GetPreselectedEarningsMethodUseCase

    @Binds
    fun bindGetAddressPredictionsUseCase(impl: GetAddressPredictionsUseCaseImpl): GetAddressPredictionsUseCase
}
