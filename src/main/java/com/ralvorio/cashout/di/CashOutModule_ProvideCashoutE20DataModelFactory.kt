/*
 * Supplies a CashoutE20DataModel to Dagger: each get call pulls a JsonSerializer and
 * CashoutE20ConfigVars from their providers and passes them to
 * CashOutModule.provideCashoutE20DataModel.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.datamodels.CashoutE20ConfigVars
import com.ralvorio.cashout.datamodels.CashoutE20DataModel
import com.ralvorio.core.utils.JsonSerializer
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CashOutModule_ProvideCashoutE20DataModelFactory(
    private val jsonSerializerProvider: Provider<JsonSerializer>,
    private val configVarsProvider: Provider<CashoutE20ConfigVars>
) : Factory<CashoutE20DataModel> {
    override fun get(): CashoutE20DataModel {
        val dataModel = CashOutModule.provideCashoutE20DataModel(
            jsonSerializerProvider.get(),
            configVarsProvider.get()
        )
        // Throws if the module method returned null, so injected consumers never receive null.
        return Preconditions.checkNotNullFromProvides(dataModel)
    }
}
