/*
 * Dagger factory. Each get() reads a ComposeView and a listener from its providers and builds a
 * new SavingsV2CardViewHolder with them.
 */
package com.ralvorio.home.view.levelup.cards.savingsv2;

import androidx.compose.ui.platform.ComposeView;

import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsV2CardViewHolder_Factory implements Factory {
    public final Provider viewProvider;
    public final Provider listenerProvider;

    public SavingsV2CardViewHolder_Factory(Provider view, Provider listener) {
        this.viewProvider = view;
        this.listenerProvider = listener;
    }

    @Override
    public final Object get() {
        // A provider value of the wrong type throws ClassCastException here, when the holder is
        // requested.
        return new SavingsV2CardViewHolder((ComposeView) viewProvider.get(), (LevelUpCardListener) listenerProvider.get());
    }
}
