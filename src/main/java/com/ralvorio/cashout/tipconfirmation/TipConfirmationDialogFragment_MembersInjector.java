/*
 * Supplies Dagger with a members injector whose constructor takes a provider and whose
 * injectMembers call sets nothing on the instance.
 */
package com.ralvorio.cashout.tipconfirmation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TipConfirmationDialogFragment_MembersInjector implements MembersInjector {
    public TipConfirmationDialogFragment_MembersInjector(Provider viewModelFactoryProvider) {
    }

    @Override public void injectMembers(Object instance) {}
}
