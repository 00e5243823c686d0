/*
 * Implements UploadBankTransactionEntryViewModel.Factory by delegating to the factory that holds
 * the tracker provider.
 */
package com.ralvorio.jobchange.viewmodel;

public final class UploadBankTransactionEntryViewModel_Factory_Impl implements UploadBankTransactionEntryViewModel.Factory {
    public final UploadBankTransactionEntryViewModel_Factory delegateFactory;

    public UploadBankTransactionEntryViewModel_Factory_Impl(UploadBankTransactionEntryViewModel_Factory uploadBankTransactionEntryViewModel_Factory) {
        this.delegateFactory = uploadBankTransactionEntryViewModel_Factory;
    }

    /**
     * Each call builds a new view model and reads the tracker through the delegate's public field,
     * so the delegate passed to the constructor must be non-null.
     */
    @Override // com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel.Factory
    public UploadBankTransactionEntryViewModel create() {
        return new UploadBankTransactionEntryViewModel(this.delegateFactory.trackerProvider.get());
    }
}
