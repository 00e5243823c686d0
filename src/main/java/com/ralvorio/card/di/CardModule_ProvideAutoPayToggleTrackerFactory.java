package com.ralvorio.card.di;

import com.ralvorio.card.tracker.AutoPayToggleTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<AutoPayToggleTracker>.
 */
public final class CardModule_ProvideAutoPayToggleTrackerFactory implements Factory<AutoPayToggleTracker> {
}
