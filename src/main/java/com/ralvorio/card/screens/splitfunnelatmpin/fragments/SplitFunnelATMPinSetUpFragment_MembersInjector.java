/*
 * Injects nothing into a SplitFunnelATMPinSetUpFragment, because its injectMembers method has an
 * empty body.
 */
package com.ralvorio.card.screens.splitfunnelatmpin.fragments;

import dagger.MembersInjector;

public final class SplitFunnelATMPinSetUpFragment_MembersInjector
    implements MembersInjector<SplitFunnelATMPinSetUpFragment> {
    @Override public void injectMembers(SplitFunnelATMPinSetUpFragment instance) {}
}
