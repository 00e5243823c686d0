package com.ralvorio.card.di;

import com.ralvorio.card.tracker.SettingsTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<SettingsTracker>.
 */
public final class CardModule_ProvideCardSettingsTrackerFactory implements Factory<SettingsTracker> {
}
