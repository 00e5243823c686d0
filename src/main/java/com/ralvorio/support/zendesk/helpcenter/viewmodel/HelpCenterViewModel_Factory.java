package com.ralvorio.support.zendesk.helpcenter.viewmodel;

import dagger.internal.d;

/**
 * Holds one provider per HelpCenterViewModel dependency. HelpCenterViewModel_Factory_Impl reads
 * them to build the view model.
 */
public final class HelpCenterViewModel_Factory {
    public final d homeRepositoryProvider;
    public final d helpCenterDataModelProvider;
    public final d helpCenterRepositoryProvider;
    public final d stringProvider;
    public final d supportConfigVarsProvider;
    public final d settingsRepositoryProvider;
    public final d trackingManagerProvider;

    /**
     * The parameter order differs from the field declaration order. Callers must follow this
     * parameter list, not the field list.
     */
    public HelpCenterViewModel_Factory(d helpCenterRepositoryProvider, d settingsRepositoryProvider,
            d stringProvider, d trackingManagerProvider, d helpCenterDataModelProvider,
            d supportConfigVarsProvider, d homeRepositoryProvider) {
        this.helpCenterRepositoryProvider = helpCenterRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.stringProvider = stringProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.helpCenterDataModelProvider = helpCenterDataModelProvider;
        this.supportConfigVarsProvider = supportConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }
}
