/*
 * Dagger MembersInjector for the incentive card view: the given provider is not kept, and
 * injectMembers leaves the instance unchanged.
 */
package com.ralvorio.maxes.boost.widget;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GranterIncentiveCardCustomView_MembersInjector implements MembersInjector {

    public GranterIncentiveCardCustomView_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
