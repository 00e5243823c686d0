/*
 * Binds the two card activation use-case interfaces to their implementation classes for the card
 * data graph. Each binding carries CardDataScope, so one component shares a single instance of
 * each implementation.
 */
package com.ralvorio.data.card.di

import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCaseImpl
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class CardDataBindsModule {
    /**
     * Dagger builds the implementation itself, and the scope keeps that one instance for every
     * request made within the component.
     */
    @CardDataScope
    @Binds
    abstract fun bindRalvoRioCardActivationUseCase(
        impl: RalvoRioCardActivationUseCaseImpl
    ): RalvoRioCardActivationUseCase

    @CardDataScope
    @Binds
    abstract fun bindGetRalvoRioCardActivationResumeStepUseCase(impl: GetRalvoRioCardActivationResumeStepUseCaseImpl) : GetRalvoRioCardActivationResumeStepUseCase

}
