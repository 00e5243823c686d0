/*
 * Creates a TermsAndConditionsDialogViewModel from a SavedStateHandle. create sends a fixed key
 * and the handle to createViewModel, which runs its body only on a matching remainder. That body
 * takes the repository from the delegate factory's provider. dispatch lets callers run the same
 * routine with their own key and arguments.
 */
package com.ralvorio.balanceshield.toc;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.account.BankAccountRepository;

import dispatch.DispatchKeys;

public final class TermsAndConditionsDialogViewModel_Factory_Impl implements TermsAndConditionsDialogViewModel.Factory {

    public final TermsAndConditionsDialogViewModel_Factory delegateFactory;

    public TermsAndConditionsDialogViewModel_Factory_Impl(TermsAndConditionsDialogViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TermsAndConditionsDialogViewModel create(SavedStateHandle handle) {
        return (TermsAndConditionsDialogViewModel) createViewModel(185682, handle);
    }

    // Runs the body selected by the key modulo the dispatch mask.
    private Object createViewModel(int key, Object... args) {
        // A remainder of 1014 constructs the model. Every other remainder returns null, so create
        // would hand back null rather than a view model.
        switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
            case 1014: {
                SavedStateHandle handle = (SavedStateHandle) args[0];
                // The repository is fetched here on each matching call, not when the factory is
                // built.
                BankAccountRepository repository = delegateFactory.repositoryProvider.get();
                return new TermsAndConditionsDialogViewModel(repository, handle);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return createViewModel(key, args);
    }
}
