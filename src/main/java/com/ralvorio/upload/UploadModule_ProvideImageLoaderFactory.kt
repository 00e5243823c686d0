/*
 * Dagger Factory that, on each get(), takes a Context from its provider and passes it to
 * UploadModule.
 */
package com.ralvorio.upload

import android.content.Context
import com.ralvorio.ui.util.images.ImageLoader
import dagger.internal.Factory
import dagger.internal.Provider

class UploadModule_ProvideImageLoaderFactory(
  private val module: UploadModule,
  private val contextProvider: Provider<Context>,
) : Factory<ImageLoader> {
  override fun get(): ImageLoader = module.provideImageLoader(contextProvider.get())
}
