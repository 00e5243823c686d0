package com.ralvorio.authentication.login.biometric;

import dagger.b;
import dagger.internal.d;

public final class LoginBiometricActivity_MembersInjector implements b {
    /**
     * Takes nine providers but neither stores nor uses any of them.
     */
    public LoginBiometricActivity_MembersInjector(d firstProvider, d secondProvider, d thirdProvider, d fourthProvider, d fifthProvider, d sixthProvider, d seventhProvider, d eighthProvider, d ninthProvider) {
    }
}
