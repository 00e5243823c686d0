/*
 * Produces OneClickCashOutRepository by gathering its three collaborators from their providers:
 * the one-click data model, the success-strings data model and CashOutSharedPrefs. It then passes
 * them to the constructor, building a new repository on each get().
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutDataModel
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutRepository
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashOutModule_ProvideOneClickCashOutRepositoryFactory(
  @JvmField val oneClickCashOutDataModelProvider: Provider<OneClickCashOutDataModel>,
  @JvmField val cashOutSuccessStringsDataModelProvider: Provider<CashOutSuccessStringsDataModel>,
  @JvmField val cashOutSharedPrefsProvider: Provider<CashOutSharedPrefs>,
) : Factory<OneClickCashOutRepository> {
  override fun get(): OneClickCashOutRepository = createOneClickCashOutRepository()

  private fun createOneClickCashOutRepository(): OneClickCashOutRepository {
    // Providers are resolved in this order before construction; if any of them throws, no
    // repository is created.
    val oneClickCashOutDataModel = oneClickCashOutDataModelProvider.get()
    val cashOutSuccessStringsDataModel = cashOutSuccessStringsDataModelProvider.get()
    val cashOutSharedPrefs = cashOutSharedPrefsProvider.get()
    // Constructor arguments are positional and must match the repository's parameter order.
    return Preconditions.checkNotNullFromProvides(OneClickCashOutRepository(oneClickCashOutDataModel,
        cashOutSuccessStringsDataModel, cashOutSharedPrefs))
  }
}
