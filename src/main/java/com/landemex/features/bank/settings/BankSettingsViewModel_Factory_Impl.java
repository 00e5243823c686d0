package com.landemex.features.bank.settings;

import androidx.lifecycle.SavedStateHandle;

import com.landemex.repositories.bank.restores.RestoreInfoCollectionRepository;
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import config.DispatchKeys;

/**
 * Implements BankSettingsViewModel.Factory by forwarding create to delegateFactory.get.
 */
public final class BankSettingsViewModel_Factory_Impl implements BankSettingsViewModel.Factory {
    public final BankSettingsViewModel_Factory delegateFactory;

    public BankSettingsViewModel_Factory_Impl(BankSettingsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public BankSettingsViewModel create(SavedStateHandle savedStateHandle,
            BankLoginRepository bankConnectionRepository,
            RestoreInfoCollectionRepository restoreInfoRepository,
            UserModelPrefs userPrefs) {
        // The arguments keep create's parameter order because case 992 casts them back by index.
        return (BankSettingsViewModel) delegateCreate(362570, savedStateHandle, bankConnectionRepository, restoreInfoRepository, userPrefs);
    }

    // Routes a call by its key; the modulus is computed at runtime.
    private Object delegateCreate(int dispatchKey, Object...arguments) {
        // If the divisor is zero, this throws ArithmeticException. Remainders other than 992
        // return null, and create then returns that null as its result.
        switch (dispatchKey % (0x4fac69dd ^ DispatchKeys.key())) {
            case 992:
                return delegateFactory.get((SavedStateHandle) arguments[0], (BankLoginRepository) arguments[1], (RestoreInfoCollectionRepository) arguments[2], (UserModelPrefs) arguments[3]);
            default:
                return null;
        }
    }

    public Object dispatchEntry(int dispatchKey, Object...arguments) {
        return delegateCreate(dispatchKey, arguments);
    }
}
