package com.ralvorio.lightningspeed.upsell;

import dagger.b;
import dagger.internal.Provider;

public final class LightningSpeedUpsellActivity_MembersInjector implements b {
    public LightningSpeedUpsellActivity_MembersInjector(Provider firstFieldProvider, Provider secondFieldProvider) {
    }
}
