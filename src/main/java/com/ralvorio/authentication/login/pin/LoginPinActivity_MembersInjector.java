package com.ralvorio.authentication.login.pin;

import dagger.b;
import dagger.internal.d;

public final class LoginPinActivity_MembersInjector implements b {
    /**
     * Takes five providers but neither stores nor uses any of them.
     */
    public LoginPinActivity_MembersInjector(d firstProvider, d secondProvider, d thirdProvider, d fourthProvider, d fifthProvider) {
    }
}
