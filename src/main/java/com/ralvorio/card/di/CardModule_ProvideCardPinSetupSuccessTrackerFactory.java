package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CardPinSetupSuccessTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<CardPinSetupSuccessTracker>.
 */
public final class CardModule_ProvideCardPinSetupSuccessTrackerFactory
    implements Factory<CardPinSetupSuccessTracker> {
}
