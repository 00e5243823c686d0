package com.ralvorio.card.di;

import com.ralvorio.card.tracker.AutoPaySuccessTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<AutoPaySuccessTracker>.
 */
public final class CardModule_ProvideAutoPaySuccessTrackerFactory implements Factory<AutoPaySuccessTracker> {
}
