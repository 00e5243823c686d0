package com.ralvorio.card.di;

import com.ralvorio.card.tracker.AutoPayFaqTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<AutoPayFaqTracker>.
 */
public final class CardModule_ProvideAutoPayFaqTrackerFactory implements Factory<AutoPayFaqTracker> {
}
