/*
 * Tells Dagger to supply EmitWorkplaceVerifiedEventUseCaseImpl wherever
 * EmitWorkplaceVerifiedEventUseCase is requested, so Dagger must be able to construct the
 * implementation itself.
 */
package com.ralvorio.earnings.di

import com.ralvorio.earnings.workemailverification.usecase.EmitWorkplaceVerifiedEventUseCase
import com.ralvorio.earnings.workemailverification.usecase.EmitWorkplaceVerifiedEventUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    @Binds
    fun bindEmitWorkplaceVerifiedEventUseCase(
        impl: EmitWorkplaceVerifiedEventUseCaseImpl,
    ): EmitWorkplaceVerifiedEventUseCase
}
