/*
 * Acts only as a carrier of providers. Its fields are final and public, set once in the
 * constructor, and read by the Impl each time it creates a view model.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;

import dagger.internal.Provider;

/**
 * Stores three providers for RalvoRioCardActivationViewModel_Factory_Impl, which supplies the
 * scenario and card details; this class never constructs the view model itself.
 */
public final class RalvoRioCardActivationViewModel_Factory {
    public final Provider<CardCardDataSource> cardDataSourceProvider;
    public final Provider<GetRalvoRioCardActivationResumeStepUseCase> resumeStepUseCaseProvider;
    public final Provider<RalvorioAccountApiDataSource> accountApiDataSourceProvider;

    public RalvoRioCardActivationViewModel_Factory(Provider<CardCardDataSource> cardDataSourceProvider,
            Provider<GetRalvoRioCardActivationResumeStepUseCase> resumeStepUseCaseProvider,
            Provider<RalvorioAccountApiDataSource> accountApiDataSourceProvider) {
        // No provider is resolved here, so a null or broken binding is not noticed until the Impl
        // calls get() during create().
        this.cardDataSourceProvider = cardDataSourceProvider;
        this.resumeStepUseCaseProvider = resumeStepUseCaseProvider;
        this.accountApiDataSourceProvider = accountApiDataSourceProvider;
    }
}
