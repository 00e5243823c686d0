/*
 * Implements the contact-support view model Factory by combining a caller-supplied variation with
 * dependencies pulled from the delegate's providers.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.model.JobChangeContactSupportVariation;

public final class JobChangeContactSupportViewModel_Factory_Impl implements JobChangeContactSupportViewModel.Factory {
    public final JobChangeContactSupportViewModel_Factory delegateFactory;

    public JobChangeContactSupportViewModel_Factory_Impl(JobChangeContactSupportViewModel_Factory jobChangeContactSupportViewModel_Factory) {
        this.delegateFactory = jobChangeContactSupportViewModel_Factory;
    }

    /**
     * The variation is passed through unchecked as the first constructor argument. This lets each
     * view model be built for a different variation while the same providers are shared.
     */
    @Override // com.ralvorio.jobchange.viewmodel.JobChangeContactSupportViewModel.Factory
    public JobChangeContactSupportViewModel create(JobChangeContactSupportVariation jobChangeContactSupportVariation) {
        return new JobChangeContactSupportViewModel(jobChangeContactSupportVariation, this.delegateFactory.fetchUseCaseProvider.get(), this.delegateFactory.trackerProvider.get());
    }
}
