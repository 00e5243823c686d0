/*
 * Implements Dagger's MembersInjector for the upsell activity. The constructor takes two
 * providers, and injectMembers makes no change to the instance it is given.
 */
package com.ralvorio.lightningspeed.upsell;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LightningSpeedUpsellActivity_MembersInjector implements MembersInjector {
    public LightningSpeedUpsellActivity_MembersInjector(Provider firstFieldProvider, Provider secondFieldProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
