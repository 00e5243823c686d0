/*
 * Implements HelpCenterNavigationViewModel.Factory by building a view model from the given Home
 * launch mode on each call.
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel;

import com.ralvorio.support.zendesk.helpcenter.model.LaunchMode;

public final class HelpCenterNavigationViewModel_Factory_Impl implements HelpCenterNavigationViewModel.Factory {
    public final HelpCenterNavigationViewModel_Factory delegateFactory;

    public HelpCenterNavigationViewModel_Factory_Impl(HelpCenterNavigationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel.Factory
    public HelpCenterNavigationViewModel create(LaunchMode.Home launchMode) {
        // A new view model is returned per call, so a caller that needs one shared instance must
        // keep the one it gets.
        return new HelpCenterNavigationViewModel(launchMode);
    }
}
