package com.ralvorio.card.viewmodels;

import com.ralvorio.routing.RalvoRioCardDetails;
import com.ralvorio.routing.IntentKey;

public final class RalvoRioCardActivationViewModel_Factory_Impl implements RalvoRioCardActivationViewModel.Factory{
    public final RalvoRioCardActivationViewModel_Factory delegateFactory;

    public RalvoRioCardActivationViewModel_Factory_Impl(RalvoRioCardActivationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RalvoRioCardActivationViewModel create(IntentKey.RalvoRioCardActivation.Scenario scenario, RalvoRioCardDetails ralvoRioCardDetails) {
        // scenario and ralvoRioCardDetails are forwarded as given, without null checks, ahead of the
        // data source, resume-step use case and account data source.
        return new RalvoRioCardActivationViewModel(scenario, ralvoRioCardDetails, delegateFactory.cardDataSourceProvider.get(), delegateFactory.resumeStepUseCaseProvider.get(), delegateFactory.accountApiDataSourceProvider.get());
    }
}
