/*
 * Implements Dagger's MembersInjector for ActivationSuccessFragment with an empty injectMembers,
 * so no fields on the instance are set.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments;

import dagger.MembersInjector;

public final class ActivationSuccessFragment_MembersInjector implements MembersInjector<ActivationSuccessFragment> {

    public ActivationSuccessFragment_MembersInjector() {
    }
    @Override public void injectMembers(ActivationSuccessFragment instance) {}
}
