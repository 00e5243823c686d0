/*
 * Turns a shared delegate's providers into AgeVerificationViewModel instances. create pairs the
 * caller's source with dependencies read from the delegate's three public provider fields, and
 * this class keeps no other state.
 */
package com.ralvorio.privonor.age;

import com.ralvorio.privonor.analytics.PrivonorTracker;
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.routing.FragmentKey;

public final class AgeVerificationViewModel_Factory_Impl implements AgeVerificationViewModel.Factory {
    public final AgeVerificationViewModel_Factory delegateFactory;

    public AgeVerificationViewModel_Factory_Impl(AgeVerificationViewModel_Factory ageVerificationViewModelFactory) {
        this.delegateFactory = ageVerificationViewModelFactory;
    }

    /**
     * Combines the caller's privonorSource with config vars, repository and tracker taken from the
     * delegate's providers at call time. Each create therefore fetches them again.
     */
    @Override
    public final AgeVerificationViewModel create(FragmentKey.PrivonorAgeVerification.PrivonorSource privonorSource) {
        AgeVerificationViewModel_Factory factory = this.delegateFactory;
        // The casts assume each provider yields its named type; a provider of another type fails
        // here with a ClassCastException, before any view model is built.
        PrivonorDataConfigVars privonorDataConfigVars = (PrivonorDataConfigVars) factory.configVarsProvider.get();
        PrivonorUiStateRepository privonorUiStateRepository = (PrivonorUiStateRepository) factory.repositoryProvider.get();
        // In the Privonor component this provider is a PrivonorTrackerImpl_Factory, so each view
        // model receives its own new tracker, while config vars and repository are read from the
        // data component again on every call.
        PrivonorTracker privonorTracker = (PrivonorTracker) factory.trackerProvider.get();
        return new AgeVerificationViewModel(privonorSource, privonorDataConfigVars, privonorUiStateRepository, privonorTracker);
    }
}
