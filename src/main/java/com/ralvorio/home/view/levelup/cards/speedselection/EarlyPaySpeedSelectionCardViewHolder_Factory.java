/*
 * Builds an EarlyPaySpeedSelectionCardViewHolder for Dagger from a ComposeView and a
 * LevelUpCardListener, each taken from its own provider.
 */
package com.ralvorio.home.view.levelup.cards.speedselection;

import androidx.compose.ui.platform.ComposeView;

import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPaySpeedSelectionCardViewHolder_Factory implements Factory {
  public final Provider<ComposeView> viewProvider;

  public final Provider<LevelUpCardListener> listenerProvider;

  public EarlyPaySpeedSelectionCardViewHolder_Factory(Provider<ComposeView> viewProvider,
      Provider<LevelUpCardListener> listenerProvider) {
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new view holder and asks both providers once, view first; whether the view
    // or listener is fresh each time depends on how their providers are bound.
    return new EarlyPaySpeedSelectionCardViewHolder(viewProvider.get(), listenerProvider.get());
  }
}
