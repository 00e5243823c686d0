/*
 * Builds a PrivonorLearnMoreViewModel on each create call by reading both providers held by the
 * delegate factory and passing their results, together with the fixed string "Discovery Page", to
 * the constructor.
 */
package com.ralvorio.privonor.ui.compose.learnmore;

import com.ralvorio.privonor.analytics.PrivonorTracker;
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars;

public final class PrivonorLearnMoreViewModel_Factory_Impl implements PrivonorLearnMoreViewModel.Factory {
    public final PrivonorLearnMoreViewModel_Factory delegateFactory;

    public PrivonorLearnMoreViewModel_Factory_Impl(PrivonorLearnMoreViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PrivonorLearnMoreViewModel create() {
        PrivonorLearnMoreViewModel_Factory privonorLearnMoreViewModel_Factory = this.delegateFactory;
        // Despite its name, viewModelProvider must supply PrivonorDataConfigVars and
        // trackerProvider a PrivonorTracker; any other type fails the casts with
        // ClassCastException. Both providers are queried again on every call.
        return new PrivonorLearnMoreViewModel((PrivonorDataConfigVars) privonorLearnMoreViewModel_Factory.viewModelProvider.get(), (PrivonorTracker) privonorLearnMoreViewModel_Factory.trackerProvider.get(), "Discovery Page");
    }
}
