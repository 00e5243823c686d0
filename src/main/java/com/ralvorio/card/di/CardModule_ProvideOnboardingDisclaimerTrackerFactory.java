package com.ralvorio.card.di;

import com.ralvorio.card.tracker.OnboardingDisclaimerTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to
 * Factory<OnboardingDisclaimerTracker>.
 */
public final class CardModule_ProvideOnboardingDisclaimerTrackerFactory
    implements Factory<OnboardingDisclaimerTracker> {
}
