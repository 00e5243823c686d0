/*
 * Binds the two card use case interfaces to their implementations, so injecting either interface
 * yields the matching Impl class.
 */
package com.ralvorio.card.di

import com.ralvorio.card.usecase.GetRalvoRioCardAvailableBalanceUseCase
import com.ralvorio.card.usecase.GetRalvoRioCardAvailableBalanceUseCaseImpl
import com.ralvorio.card.usecase.SetATMPinUseCase
import com.ralvorio.card.usecase.SetATMPinUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class CardBindsModule {
    /**
     * A Binds method has no body. Each Impl needs its own binding, such as an injectable
     * constructor, for the graph to compile.
     */
    @Binds
    abstract fun bindGetRalvoRioCardAvailableBalanceUseCase(
        impl: GetRalvoRioCardAvailableBalanceUseCaseImpl
    ): GetRalvoRioCardAvailableBalanceUseCase

    @Binds
    abstract fun bindSetATMPinUseCase(
        impl: SetATMPinUseCaseImpl
    ): SetATMPinUseCase
}
