/*
 * Keeps the BankAccountRepository provider that the paired Impl factory queries whenever it
 * creates a TermsAndConditionsDialogViewModel.
 */
package com.ralvorio.balanceshield.toc;

import com.ralvorio.bankconnection.account.BankAccountRepository;

import javax.inject.Provider;

public final class TermsAndConditionsDialogViewModel_Factory {

    public final Provider<BankAccountRepository> repositoryProvider;

    public TermsAndConditionsDialogViewModel_Factory(Provider<BankAccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
