/*
 * Implements ManageSecurityViewModel.Factory by combining the providers held in a
 * ManageSecurityViewModel_Factory with a SavedStateHandle passed at call time.
 */
package com.ralvorio.settings.managesecurity;

import androidx.lifecycle.SavedStateHandle;

public final class ManageSecurityViewModel_Factory_Impl
implements ManageSecurityViewModel.Factory {
    public final ManageSecurityViewModel_Factory delegateFactory;

    public ManageSecurityViewModel_Factory_Impl(ManageSecurityViewModel_Factory manageSecurityViewModel_Factory) {
        this.delegateFactory = manageSecurityViewModel_Factory;
    }

    @Override
    public final ManageSecurityViewModel create(SavedStateHandle handle) {
        // Every call asks each provider once; the handle goes in as the fourth constructor
        // argument, between the biometric use case and the authentication config values.
        return new ManageSecurityViewModel(this.delegateFactory.passwordValidatorUseCaseProvider.get(), this.delegateFactory.userModelPrefsProvider.get(), this.delegateFactory.isBiometricAvailableUseCaseProvider.get(), handle, this.delegateFactory.authenticationConfigVarsProvider.get(), this.delegateFactory.getLoginPreferenceUseCaseProvider.get());
    }
}
