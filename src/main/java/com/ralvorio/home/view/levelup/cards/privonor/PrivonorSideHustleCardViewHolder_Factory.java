/*
 * Dagger factory that builds a PrivonorSideHustleCardViewHolder from a ComposeView and a
 * LevelUpCardListener, both fetched from their providers on every get call, so each call gives a
 * new holder.
 */
package com.ralvorio.home.view.levelup.cards.privonor;

import androidx.compose.ui.platform.ComposeView;

import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorSideHustleCardViewHolder_Factory implements Factory {
  public final Provider viewProvider;

  public final Provider listenerProvider;

  public PrivonorSideHustleCardViewHolder_Factory(Provider viewProvider,
      Provider listenerProvider) {
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    ComposeView view = (ComposeView) viewProvider.get();
    LevelUpCardListener listener = (LevelUpCardListener) listenerProvider.get();
    return new PrivonorSideHustleCardViewHolder(view, listener);
  }
}
