/*
 * Binds three use-case interfaces to their implementations in Hilt's singleton component, so
 * anything injecting an interface receives the matching Impl. The @Binds methods have no body;
 * Dagger builds each Impl through its own injectable constructor, and compilation fails if one
 * cannot be built.
 */
package com.ralvorio.ddupgrade.di

import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCaseImpl
import com.ralvorio.ddupgrade.usecases.CheckEarlyPayAccountExistsUseCase
import com.ralvorio.ddupgrade.usecases.CheckEarlyPayAccountExistsUseCaseImpl
import com.ralvorio.ddupgrade.usecases.VerifyDebitCardStatusUseCase
import com.ralvorio.ddupgrade.usecases.VerifyDebitCardStatusUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing here does not make each Impl a single instance; the lifetime follows whatever scope
 * the Impl class itself declares.
 */
@Module
@InstallIn(SingletonComponent::class)
interface BindingModule {

    @Binds
    fun bindCheckEarlyPayAccountExistsUseCase(
        useCase: CheckEarlyPayAccountExistsUseCaseImpl,
    ): CheckEarlyPayAccountExistsUseCase

    @Binds
    fun bindIsProgressiveMaxExperimentEnabledUseCase(
        useCase: IsProgressiveMaxExperimentEnabledUseCaseImpl,
    ): IsProgressiveMaxExperimentEnabledUseCase

    @Binds
    fun bindVerifyDebitCardStatusUseCase(
        useCase: VerifyDebitCardStatusUseCaseImpl
    ): VerifyDebitCardStatusUseCase
}
