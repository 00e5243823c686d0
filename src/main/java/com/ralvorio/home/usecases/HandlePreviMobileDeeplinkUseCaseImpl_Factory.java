/*
 * Builds a new HandlePreviMobileDeeplinkUseCaseImpl on every get call, giving it the
 * PreviMobileConfigVars that the stored provider currently supplies.
 */
package com.ralvorio.home.usecases;

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandlePreviMobileDeeplinkUseCaseImpl_Factory implements Factory {

    public final Provider previMobileConfigVarsProvider;

    @Override
    public final Object get() {
        // A provider that yields a non-PreviMobileConfigVars object makes this cast throw
        // ClassCastException.
        return new HandlePreviMobileDeeplinkUseCaseImpl((PreviMobileConfigVars) this.previMobileConfigVarsProvider.get());
    }

    public HandlePreviMobileDeeplinkUseCaseImpl_Factory(Provider previMobileConfigVarsProvider) {
        this.previMobileConfigVarsProvider = previMobileConfigVarsProvider;
    }
}
