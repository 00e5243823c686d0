/*
 * Binds the work-email API version as a plain String.
 */
package com.ralvorio.data.earnings.di

import dagger.Module
import dagger.Provides

@Module
object WevDataModule {
  private const val WEV_API_VERSION = "v1"

  @Provides
  fun provideWevApiVersion() = WEV_API_VERSION
}
