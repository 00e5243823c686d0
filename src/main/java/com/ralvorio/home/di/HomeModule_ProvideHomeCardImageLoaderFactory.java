/*
 * Provides a HomeCardImageLoader built from an Android Context, an ImageLoader and a
 * HomeCardDataParser through HomeModule.provideHomeCardImageLoader. On each call, get() resolves
 * the three providers in that order and passes them to the static provide method, which
 * null-checks the result. The parser dependency is the same type the HomeCardDataParser factory
 * supplies, so which instance arrives depends on how this provider was wired.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.home.data.base.HomeCardDataParser;
import com.ralvorio.home.view.homecardview.HomeCardImageLoader;
import com.ralvorio.ui.util.images.ImageLoader;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHomeCardImageLoaderFactory implements Factory<HomeCardImageLoader> {
  // Which Context this supplies is decided by the binding behind the provider, not here.
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<HomeCardDataParser> homeCardDataParserProvider;

  public HomeModule_ProvideHomeCardImageLoaderFactory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<HomeCardDataParser> homeCardDataParserProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.homeCardDataParserProvider = homeCardDataParserProvider;
  }

  @Override
  public HomeCardImageLoader get() {
    return provideHomeCardImageLoader(contextProvider.get(), imageLoaderProvider.get(), homeCardDataParserProvider.get());
  }

  public static HomeModule_ProvideHomeCardImageLoaderFactory create(
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<HomeCardDataParser> homeCardDataParserProvider) {
    return new HomeModule_ProvideHomeCardImageLoaderFactory(contextProvider, imageLoaderProvider, homeCardDataParserProvider);
  }

  public static HomeCardImageLoader provideHomeCardImageLoader(Context context,
      ImageLoader imageLoader, HomeCardDataParser homeCardDataParser) {
    HomeCardImageLoader homeCardImageLoader = HomeModule.INSTANCE.provideHomeCardImageLoader(context, imageLoader, homeCardDataParser);
    // A null loader from the module throws NullPointerException before anything is returned.
    Preconditions.checkNotNullFromProvides(homeCardImageLoader);
    return homeCardImageLoader;
  }
}
