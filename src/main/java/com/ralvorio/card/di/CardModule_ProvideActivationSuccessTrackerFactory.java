package com.ralvorio.card.di;

import com.ralvorio.card.screens.activation.ActivationSuccessTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<ActivationSuccessTracker>.
 */
public final class CardModule_ProvideActivationSuccessTrackerFactory
    implements Factory<ActivationSuccessTracker> {
}
