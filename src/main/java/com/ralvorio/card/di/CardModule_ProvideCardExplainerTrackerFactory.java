package com.ralvorio.card.di;

import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<CardExplainerTracker>.
 */
public final class CardModule_ProvideCardExplainerTrackerFactory
    implements Factory<CardExplainerTracker> {
}
