/*
 * Leaves an AutoPayV2FaqFragment unchanged when asked to inject it, because injectMembers has an
 * empty body.
 */
package com.ralvorio.card.screens.autopayv2.fragments;

import dagger.MembersInjector;

public final class AutoPayV2FaqFragment_MembersInjector implements MembersInjector<AutoPayV2FaqFragment> {
    @Override public void injectMembers(AutoPayV2FaqFragment instance) {}
}
