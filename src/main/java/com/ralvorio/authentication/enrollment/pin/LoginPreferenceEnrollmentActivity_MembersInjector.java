package com.ralvorio.authentication.enrollment.pin;

import dagger.b;
import dagger.internal.Provider;

public final class LoginPreferenceEnrollmentActivity_MembersInjector implements b {
    /**
     * Takes seven providers but neither stores nor uses any of them.
     */
    public LoginPreferenceEnrollmentActivity_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider) {
    }
}
