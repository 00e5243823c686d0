/*
 * Implements a members injector for LivePayWaitlistDashboardFragment whose injectMembers sets
 * nothing on the instance.
 */
package com.ralvorio.card.screens.waitlist.views;

import dagger.MembersInjector;

public final class LivePayWaitlistDashboardFragment_MembersInjector implements MembersInjector<LivePayWaitlistDashboardFragment> {
    @Override public void injectMembers(LivePayWaitlistDashboardFragment instance) {}
}
