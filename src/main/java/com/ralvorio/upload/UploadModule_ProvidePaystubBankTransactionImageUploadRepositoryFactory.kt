/*
 * Dagger Factory that builds a PaystubBankTransactionImageUploadRepository on each get(). It pulls
 * one value from each of its four providers and passes them to UploadModule in constructor order.
 */
package com.ralvorio.upload

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.images.ImageLoader
import dagger.internal.Factory
import dagger.internal.Provider

class UploadModule_ProvidePaystubBankTransactionImageUploadRepositoryFactory(
  private val module: UploadModule,
  private val apiProvider: Provider<NativeApi>,
  private val imageLoaderProvider: Provider<ImageLoader>,
  private val loggerManagerProvider: Provider<LoggerManager>,
  private val sharedPrefsProvider: Provider<HomeSharedPrefs>,
) : Factory<PaystubBankTransactionImageUploadRepository> {
  /**
   * Argument order must match the module method's parameters: API, image loader, logger, then
   * shared prefs.
   */
  override fun get(): PaystubBankTransactionImageUploadRepository =
      module.providePaystubBankTransactionImageUploadRepository(apiProvider.get(),
      imageLoaderProvider.get(), loggerManagerProvider.get(), sharedPrefsProvider.get())
}
