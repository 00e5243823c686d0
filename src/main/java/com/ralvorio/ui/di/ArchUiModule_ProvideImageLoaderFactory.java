/*
 * Dagger factory for ImageLoader. Each get() fetches a Context from the stored provider and routes
 * it through the static provide method to the ArchUiModule singleton.
 */
package com.ralvorio.ui.di;

import android.content.Context;

import com.ralvorio.ui.util.images.ImageLoader;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchUiModule_ProvideImageLoaderFactory implements Factory {
    private final Provider contextProvider;

    @Override
    public ImageLoader get() {
        return provideImageLoader((Context) contextProvider.get());
    }

    public ArchUiModule_ProvideImageLoaderFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static ArchUiModule_ProvideImageLoaderFactory create(Provider provider) {
        return new ArchUiModule_ProvideImageLoaderFactory(provider);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
     * returned value is never null.
     */
    public static ImageLoader provideImageLoader(Context context) {
        ImageLoader provideImageLoader = ArchUiModule.INSTANCE.provideImageLoader(context);
        Preconditions.checkNotNullFromProvides(provideImageLoader);
        return provideImageLoader;
    }
}
