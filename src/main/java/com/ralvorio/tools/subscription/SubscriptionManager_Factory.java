/*
 * Dagger factory that builds a new SubscriptionManager on every get(), reading the Context from
 * the stored provider at call time rather than at construction.
 */
package com.ralvorio.tools.subscription;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionManager_Factory implements Factory {

    public final Provider contextProvider;

    public SubscriptionManager_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new SubscriptionManager((Context) contextProvider.get());
    }
}
