package com.ralvorio.card.di;

import com.ralvorio.card.tracker.OnboardingConfirmationTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to
 * Factory<OnboardingConfirmationTracker>.
 */
public final class CardModule_ProvideOnboardingConfirmationTrackerFactory
    implements Factory<OnboardingConfirmationTracker> {
}
