package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CardCreationSuccessTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<CardCreationSuccessTracker>.
 */
public final class CardModule_ProvideCardCreationSuccessTrackerFactory
    implements Factory<CardCreationSuccessTracker> {
}
