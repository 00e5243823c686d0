/*
 * Builds an ImageVectorFactory from an Android Context. get() reads the context from the held
 * provider on every call and passes it to the static method. That method asks the ProductModule
 * singleton and throws NullPointerException if it gets null; nothing is cached.
 */
package com.ralvorio.product.di;

import android.content.Context;

import com.ralvorio.product.util.ImageVectorFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductModule_ProvideImageVectorFactoryFactory implements Factory {
  private final Provider contextProvider;

  public ProductModule_ProvideImageVectorFactoryFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageVectorFactory get() {
    // If the provider yields anything other than a Context, this cast throws ClassCastException.
    return provideImageVectorFactory((Context) contextProvider.get());
  }

  public static ProductModule_ProvideImageVectorFactoryFactory create(Provider contextProvider) {
    return new ProductModule_ProvideImageVectorFactoryFactory(contextProvider);
  }

  public static ImageVectorFactory provideImageVectorFactory(Context context) {
    ImageVectorFactory imageVectorFactory = ProductModule.INSTANCE.provideImageVectorFactory(context);
    Preconditions.checkNotNullFromProvides(imageVectorFactory);
    return imageVectorFactory;
  }
}
