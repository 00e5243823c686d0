/*
 * Dagger bindings that let the component hand out the two eligibility use case interfaces by
 * delegating each one to its Impl class, which Dagger must itself be able to supply from the
 * graph.
 */
package com.ralvorio.product.di

import com.ralvorio.product.usecase.GetRalvoRioCardEligibilityUseCase
import com.ralvorio.product.usecase.GetRalvoRioCardEligibilityUseCaseImpl
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCaseImpl
import dagger.Binds
import dagger.Module

@Suppress("UnnecessaryAbstractClass")
@Module
abstract class LibProductBindsModule {

    @Binds
    abstract fun bindGetRalvoRioCardEligibilityUseCase(
        impl: GetRalvoRioCardEligibilityUseCaseImpl
    ): GetRalvoRioCardEligibilityUseCase

    @Binds
    abstract fun bindObserveRalvoRioCardEligibilityUseCase(
        impl: ObserveRalvoRioCardEligibilityUseCaseImpl
    ): ObserveRalvoRioCardEligibilityUseCase
}
