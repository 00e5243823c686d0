/*
 * Builds a ShouldShowPifCurrencyUseCase by wrapping a JSON serializer in a new
 * PifCurrencyDataModel.
 */
package com.landemex.features.cashouttip.di

import com.ralvorio.cashout.datamodels.PifCurrencyDataModel
import com.ralvorio.cashout.usecases.ShouldShowPifCurrencyUseCase
import com.ralvorio.core.utils.JsonSerializer

import dagger.internal.Factory
import dagger.internal.Provider

class AppCashOutModule_GetShouldShowPifCurrencyUseCaseFactory(val jsonSerializerProvider: Provider<*>) :
    Factory<ShouldShowPifCurrencyUseCase> {
    override fun get(): com.ralvorio.cashout.usecases.ShouldShowPifCurrencyUseCase {
        val jsonSerializer =
            jsonSerializerProvider.get() as com.ralvorio.core.utils.JsonSerializer
        // The data model is created here rather than injected, so each get() call yields a fresh
        // use case with its own data model instance.
        val pifCurrencyDataModel =
            com.ralvorio.cashout.datamodels.PifCurrencyDataModel(jsonSerializer)
        return com.ralvorio.cashout.usecases.ShouldShowPifCurrencyUseCase(pifCurrencyDataModel)
    }
}
