/*
 * Binds PifCurrencyRepository to a new PifCurrencyDataModel, built with a JsonSerializer taken
 * from the provider on every get().
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.datamodels.PifCurrencyDataModel
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.core.utils.JsonSerializer

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashOutModule_ProvidePifCurrencyRepositoryFactory(
  @JvmField val serializerProvider: Provider<JsonSerializer>,
) : Factory<PifCurrencyRepository> {
  override fun get(): PifCurrencyRepository = createPifCurrencyRepository()

  private fun createPifCurrencyRepository(): PifCurrencyRepository {
    val serializer = serializerProvider.get()
    // The explicit type argument returns the concrete data model under its repository type, so
    // callers only see PifCurrencyRepository.
    return Preconditions.checkNotNullFromProvides<PifCurrencyRepository>(PifCurrencyDataModel(serializer))
  }
}
