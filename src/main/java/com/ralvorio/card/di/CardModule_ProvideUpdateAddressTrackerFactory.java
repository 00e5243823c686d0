package com.ralvorio.card.di;

import com.ralvorio.card.tracker.UpdateAddressTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<UpdateAddressTracker>.
 */
public final class CardModule_ProvideUpdateAddressTrackerFactory
    implements Factory<UpdateAddressTracker> {
}
