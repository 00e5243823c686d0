/*
 * Dagger factory that returns a new EntitlementsCardViewHolder on every get call, built from a
 * ComposeView and a LevelUpCardListener supplied by its providers.
 */
package com.ralvorio.home.view.levelup.cards.entitlements;

import androidx.compose.ui.platform.ComposeView;

import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntitlementsCardViewHolder_Factory implements Factory {
    public final Provider composeViewProvider;
    public final Provider listenerProvider;

    public EntitlementsCardViewHolder_Factory(Provider composeViewProvider, Provider listenerProvider) {
        this.composeViewProvider = composeViewProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // The view provider is read before the listener provider, and each result is cast to the
        // type the holder's constructor expects.
        return new EntitlementsCardViewHolder((ComposeView) this.composeViewProvider.get(), (LevelUpCardListener) this.listenerProvider.get());
    }
}
