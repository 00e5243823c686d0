package com.ralvorio.authentication.login.password;

import dagger.internal.d;

public final class ResetPasswordActivity_MembersInjector implements dagger.b {
    /**
     * Takes five providers but neither stores nor uses any of them.
     */
    public ResetPasswordActivity_MembersInjector(d firstProvider, d secondProvider, d thirdProvider, d fourthProvider, d fifthProvider) {
    }
}
