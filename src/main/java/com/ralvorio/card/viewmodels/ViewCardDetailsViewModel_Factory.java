/*
 * Holds two raw Provider fields and nothing else; with no get() or create() here, it constructs no
 * view model itself.
 */
package com.ralvorio.card.viewmodels;

import dagger.internal.Provider;

public final class ViewCardDetailsViewModel_Factory {
    public final Provider firstDependencyProvider;
    public final Provider secondDependencyProvider;

    public ViewCardDetailsViewModel_Factory(Provider firstDependencyProvider, Provider secondDependencyProvider) {
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }
}
