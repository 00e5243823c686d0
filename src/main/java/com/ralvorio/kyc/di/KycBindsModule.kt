/*
 * Dagger module that binds ValidateSsnInputUseCase to ValidateSsnInputUseCaseImpl, so injecting
 * the interface yields that implementation.
 */
package com.ralvorio.kyc.di

import com.ralvorio.kyc.usecase.ValidateSsnInputUseCase
import com.ralvorio.kyc.usecase.ValidateSsnInputUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface KycBindsModule {
    @Binds
    fun bindValidateSsnInputUseCase(
        impl: ValidateSsnInputUseCaseImpl
    ): ValidateSsnInputUseCase

}
