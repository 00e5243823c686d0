package com.ralvorio.card.di;

import com.ralvorio.card.tracker.upgradeflow.CardTermsAndConditionsTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to
 * Factory<CardTermsAndConditionsTracker>.
 */
public final class CardModule_ProvideTermsAndConditionsTrackerFactory
    implements Factory<CardTermsAndConditionsTracker> {
}
