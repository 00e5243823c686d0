package com.ralvorio.authentication.enrollment.pin;

import dagger.b;
import dagger.internal.d;

public final class LoginPreferenceEnrollmentActivity_MembersInjector implements b {
    /**
     * Takes seven providers but neither stores nor uses any of them.
     */
    public LoginPreferenceEnrollmentActivity_MembersInjector(d firstProvider, d secondProvider, d thirdProvider, d fourthProvider, d fifthProvider, d sixthProvider, d seventhProvider) {
    }
}
