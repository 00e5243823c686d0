package com.ralvorio.card.di;

import com.ralvorio.card.tracker.OnboardingTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<OnboardingTracker>.
 */
public final class CardModule_ProvideOnboardingTrackerFactory implements Factory<OnboardingTracker> {
}
