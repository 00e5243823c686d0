/*
 * Supplies a CardPerformanceTracker, which sits on top of the other instrumentation types in this
 * package: it takes a HomeLoadRumTracker, a CardLoadingTracker and a CardReadyTracker, plus a
 * Context and a SignalEmitter. CardLoadingTracker itself also takes a HomeLoadRumTracker, so
 * whether both end up with the same one depends on how that provider is scoped.
 */
package com.ralvorio.home.view.levelup.instrumentation;

import android.content.Context;

import com.ralvorio.platform.util.SignalEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardPerformanceTracker_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<HomeLoadRumTracker> homeLoadRumTrackerProvider;

  public final Provider<CardLoadingTracker> cardLoadingTrackerProvider;

  public final Provider<CardReadyTracker> cardReadyTrackerProvider;

  public final Provider<SignalEmitter> signalEmitterProvider;

  public CardPerformanceTracker_Factory(Provider<Context> contextProvider,
      Provider<HomeLoadRumTracker> homeLoadRumTrackerProvider,
      Provider<CardLoadingTracker> cardLoadingTrackerProvider,
      Provider<CardReadyTracker> cardReadyTrackerProvider,
      Provider<SignalEmitter> signalEmitterProvider) {
    this.contextProvider = contextProvider;
    this.homeLoadRumTrackerProvider = homeLoadRumTrackerProvider;
    this.cardLoadingTrackerProvider = cardLoadingTrackerProvider;
    this.cardReadyTrackerProvider = cardReadyTrackerProvider;
    this.signalEmitterProvider = signalEmitterProvider;
  }

  @Override
  public final Object get() {
    // Each call asks all five providers once, in constructor order, and builds a new tracker.
    return new CardPerformanceTracker(contextProvider.get(), homeLoadRumTrackerProvider.get(), cardLoadingTrackerProvider.get(), cardReadyTrackerProvider.get(), signalEmitterProvider.get());
  }
}
