/*
 * Creates a DebitCardHomeViewModel directly from the caller's template type, with no provider
 * lookups, so each create call yields a new view model.
 */
package com.ralvorio.debitcard.viewmodel;

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType;

public final class DebitCardHomeViewModel_Factory_Impl implements DebitCardHomeViewModel.Factory {
    public final DebitCardHomeViewModel_Factory delegateFactory;

    public DebitCardHomeViewModel_Factory_Impl(DebitCardHomeViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final DebitCardHomeViewModel create(DebitCardTemplateType templateType) {
        return new DebitCardHomeViewModel(templateType);
    }
}
