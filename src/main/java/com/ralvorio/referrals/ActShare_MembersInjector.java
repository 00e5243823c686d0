/*
 * Satisfies the member-injection contract for ActShare; injectMembers leaves the instance
 * unchanged.
 */
package com.ralvorio.referrals;

import dagger.MembersInjector;

public final class ActShare_MembersInjector implements MembersInjector<ActShare> {
    @Override public void injectMembers(ActShare instance) {}
}
