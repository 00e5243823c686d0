/*
 * Dagger Factory that, on each get(), passes its provider's repository to UploadModule's wrapping
 * method.
 */
package com.ralvorio.upload

import dagger.internal.Factory
import dagger.internal.Provider

class UploadModule_ProvideImageUploadRepositoryFactory(
  private val module: UploadModule,
  private val repositoryProvider: Provider<PaystubBankTransactionImageUploadRepository>,
) : Factory<ImageUploadRepository> {
  override fun get(): ImageUploadRepository =
      module.provideImageUploadRepository(repositoryProvider.get())
}
