package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CreateAccountLoadingTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to
 * Factory<CreateAccountLoadingTracker>.
 */
public final class CardModule_ProvideCreateAccountLoadingTrackerFactory
    implements Factory<CreateAccountLoadingTracker> {
}
