/*
 * Implements a members injector for LivePayWaitlistSignUpFragment whose injectMembers leaves the
 * instance unchanged.
 */
package com.ralvorio.card.screens.waitlist.views;

import dagger.MembersInjector;

public final class LivePayWaitlistSignUpFragment_MembersInjector implements MembersInjector<LivePayWaitlistSignUpFragment> {
    @Override public void injectMembers(LivePayWaitlistSignUpFragment instance) {}
}
