/*
 * Builds a Coil ImageLoader: each get pulls a Context from the injected provider and hands it to
 * CashbackRewardsModule, and the precondition check rejects a null result.
 */
package com.ralvorio.cashbackrewards.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsModule_ProvideCoilImageLoaderFactory implements Factory {
    private final Provider contextProvider;

    /**
     * This factory keeps a provider, unlike the stateless factories, so create returns a new
     * factory on each call rather than a shared instance.
     */
    public CashbackRewardsModule_ProvideCoilImageLoaderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CashbackRewardsModule_ProvideCoilImageLoaderFactory create(Provider contextProvider) {
        return new CashbackRewardsModule_ProvideCoilImageLoaderFactory(contextProvider);
    }

    public static ImageLoader provideCoilImageLoader(Context context) {
        ImageLoader provideCoilImageLoader = CashbackRewardsModule.INSTANCE.provideCoilImageLoader(context);
        Preconditions.checkNotNullFromProvides(provideCoilImageLoader);
        return provideCoilImageLoader;
    }

    @Override
    public ImageLoader get() {
        return provideCoilImageLoader((Context) this.contextProvider.get());
    }
}
