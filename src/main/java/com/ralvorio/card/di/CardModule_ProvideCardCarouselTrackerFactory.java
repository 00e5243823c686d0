package com.ralvorio.card.di;

import com.ralvorio.card.tracker.CardCarouselTracker;

import dagger.internal.Factory;

/**
 * Declares nothing of its own here; it only binds the type to Factory<CardCarouselTracker>.
 */
public final class CardModule_ProvideCardCarouselTrackerFactory implements Factory<CardCarouselTracker> {
}
