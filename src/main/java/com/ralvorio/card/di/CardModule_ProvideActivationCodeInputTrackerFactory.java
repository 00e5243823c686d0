package com.ralvorio.card.di;

import com.ralvorio.card.tracker.ActivationCodeInputTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<ActivationCodeInputTracker>.
 */
public final class CardModule_ProvideActivationCodeInputTrackerFactory implements Factory<ActivationCodeInputTracker> {
}
