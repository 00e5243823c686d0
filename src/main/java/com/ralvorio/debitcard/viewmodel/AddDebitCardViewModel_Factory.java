/*
 * Holds the seven providers needed for an AddDebitCardViewModel but builds nothing itself.
 * AddDebitCardViewModel_Factory_Impl reads these fields directly in its create method and adds the
 * template type and event tracker factory passed by its caller.
 */
package com.ralvorio.debitcard.viewmodel;

import dagger.internal.Provider;

public final class AddDebitCardViewModel_Factory {
    public final Provider useCaseProvider;
    public final Provider screenModelUseCaseProvider;
    public final Provider bankInfoUseCaseProvider;
    public final Provider templateConfigUseCaseProvider;
    public final Provider appEventRepositoryProvider;
    public final Provider localCacheProvider;
    public final Provider monitorProvider;

    /**
     * Arguments are stored as given with no null checks, so a null provider only shows up later,
     * when create reads it.
     */
    public AddDebitCardViewModel_Factory(Provider useCaseProvider, Provider screenModelUseCaseProvider, Provider bankInfoUseCaseProvider, Provider templateConfigUseCaseProvider, Provider appEventRepositoryProvider, Provider localCacheProvider, Provider monitorProvider) {
        this.useCaseProvider = useCaseProvider;
        this.screenModelUseCaseProvider = screenModelUseCaseProvider;
        this.bankInfoUseCaseProvider = bankInfoUseCaseProvider;
        this.templateConfigUseCaseProvider = templateConfigUseCaseProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.localCacheProvider = localCacheProvider;
        this.monitorProvider = monitorProvider;
    }
}
