/*
 * Dagger factory that builds a new EnrolledOffersCardViewHolder on every get call, pulling a
 * ComposeView and a LevelUpCardListener from its two providers.
 */
package com.ralvorio.home.view.levelup.cards.enrolledoffers;

import androidx.compose.ui.platform.ComposeView;

import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrolledOffersCardViewHolder_Factory implements Factory {
    public final Provider composeViewProvider;
    public final Provider listenerProvider;

    public EnrolledOffersCardViewHolder_Factory(Provider composeViewProvider, Provider listenerProvider) {
        this.composeViewProvider = composeViewProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried view first, then listener; a provider that yields any other type
        // fails the cast here.
        return new EnrolledOffersCardViewHolder((ComposeView) this.composeViewProvider.get(), (LevelUpCardListener) this.listenerProvider.get());
    }
}
