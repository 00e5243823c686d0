/*
 * Supplies HelpCenterRepository instances through the dagger Factory interface by passing a
 * zendesk HelpCenterProvider, resolved from the stored provider, to SupportModule.INSTANCE. The
 * result is checked for null before it is returned.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.helpcenter.repository.HelpCenterRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import zendesk.support.HelpCenterProvider;

public final class SupportModule_ProvideHelpCenterRepositoryFactory implements Factory {
    private final Provider helpCenterProvider;

    @Override
    public HelpCenterRepository get() {
        // The HelpCenterProvider is resolved on every get call, so each repository is built from
        // whatever the provider returns at that moment.
        return provideHelpCenterRepository((HelpCenterProvider) helpCenterProvider.get());
    }

    public SupportModule_ProvideHelpCenterRepositoryFactory(Provider helpCenterProvider) {
        this.helpCenterProvider = helpCenterProvider;
    }

    /**
     * Wraps the provider in a new factory without resolving it.
     */
    public static SupportModule_ProvideHelpCenterRepositoryFactory create(Provider helpCenterProvider) {
        return new SupportModule_ProvideHelpCenterRepositoryFactory(helpCenterProvider);
    }

    public static HelpCenterRepository provideHelpCenterRepository(HelpCenterProvider helpCenterProvider) {
        HelpCenterRepository repository = SupportModule.INSTANCE.provideHelpCenterRepository(helpCenterProvider);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
