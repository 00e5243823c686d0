package com.landemex.features.bank.settings;

import androidx.lifecycle.SavedStateHandle;

import com.landemex.repositories.bank.restores.RestoreInfoCollectionRepository;
import com.ralvorio.accountactivity.states.PaycheckRouterDetailsState;
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;

import javax.inject.Provider;

import config.DispatchKeys;

/**
 * Only the two injected providers are kept here. The other four dependencies are supplied on each
 * call to get.
 */
public final class BankSettingsViewModel_Factory {
    public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

    public final Provider<GetSignUpHasGrantedAccessUseCase> getSignUpHasGrantedAccessUseCaseProvider;

    public BankSettingsViewModel_Factory(
            Provider<AuthenticationConfigVars> authenticationConfigVarsProvider,
            Provider<GetSignUpHasGrantedAccessUseCase> getSignUpHasGrantedAccessUseCaseProvider) {
        this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
        this.getSignUpHasGrantedAccessUseCaseProvider = getSignUpHasGrantedAccessUseCaseProvider;
    }

    public BankSettingsViewModel get(SavedStateHandle savedStateHandle,
            BankLoginRepository bankConnectionRepository,
            RestoreInfoCollectionRepository restoreInfoRepository,
            UserModelPrefs userPrefs) {
        // The four arguments are packed into the varargs array in this order. Case 1 reads them
        // back by index and casts each one.
        return (BankSettingsViewModel) createViewModel(680112, savedStateHandle, bankConnectionRepository, restoreInfoRepository, userPrefs);
    }

    // Routes a call by its key; the modulus is computed at runtime.
    private Object createViewModel(int dispatchKey, Object...arguments) {
        // Indexes 0 to 3 must follow get's parameter order. A shorter array throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException. Both
        // providers are queried on every creation. Other remainders return null.
        switch (dispatchKey % (0x4fac69dd ^ DispatchKeys.key())) {
            case 1:
                return PaycheckRouterDetailsState.newInstance((SavedStateHandle) arguments[0], (BankLoginRepository) arguments[1], (RestoreInfoCollectionRepository) arguments[2], (UserModelPrefs) arguments[3], authenticationConfigVarsProvider.get(), getSignUpHasGrantedAccessUseCaseProvider.get());
            default:
                return null;
        }
    }

    /**
     * Exposes the same routing to callers with any key and argument array.
     */
    public Object invoke(int dispatchKey, Object...arguments) {
        return createViewModel(dispatchKey, arguments);
    }
}
