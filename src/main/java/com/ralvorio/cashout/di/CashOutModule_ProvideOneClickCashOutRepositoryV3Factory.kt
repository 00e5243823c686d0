/*
 * Builds the V3 one-click cash-out repository from five collaborators: its V3 data model, the
 * success-strings data model, CashOutSharedPrefs, LSPassConfigVars and CashoutE32ConfigVars. Each
 * get() resolves all five providers in sequence and then constructs a new repository, so the
 * config-var objects are obtained when the repository is created and are not held by this factory.
 * Because the class is internal, it is visible only inside its module.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3DataModel
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3Repository
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.datacashout.lspass.LSPassConfigVars

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvideOneClickCashOutRepositoryV3Factory(
  @JvmField val oneClickCashOutV3DataModelProvider: Provider<OneClickCashOutV3DataModel>,
  @JvmField val cashOutSuccessStringsDataModelProvider: Provider<CashOutSuccessStringsDataModel>,
  @JvmField val cashOutSharedPrefsProvider: Provider<CashOutSharedPrefs>,
  @JvmField val lsPassConfigVarsProvider: Provider<LSPassConfigVars>,
  @JvmField val cashoutE32ConfigVarsProvider: Provider<CashoutE32ConfigVars>,
) : Factory<OneClickCashOutV3Repository> {
  override fun get(): OneClickCashOutV3Repository = createOneClickCashOutRepositoryV3()

  private fun createOneClickCashOutRepositoryV3(): OneClickCashOutV3Repository {
    val oneClickCashOutV3DataModel = oneClickCashOutV3DataModelProvider.get()
    val cashOutSuccessStringsDataModel = cashOutSuccessStringsDataModelProvider.get()
    val cashOutSharedPrefs = cashOutSharedPrefsProvider.get()
    val lsPassConfigVars = lsPassConfigVarsProvider.get()
    val cashoutE32ConfigVars = cashoutE32ConfigVarsProvider.get()
    // The five values go in by position; keep this order in step with the
    // OneClickCashOutV3Repository constructor.
    return Preconditions.checkNotNullFromProvides(OneClickCashOutV3Repository(oneClickCashOutV3DataModel,
        cashOutSuccessStringsDataModel, cashOutSharedPrefs, lsPassConfigVars, cashoutE32ConfigVars))
  }
}
