/*
 * Builds an AdjustDataModel from a shared-preferences repository supplied by an untyped provider.
 */
package com.landemex.features.cashouttip.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.tools.analytics.adjust.AdjustDataModel

import dagger.internal.Factory
import dagger.internal.Provider

class AppCashOutModule_GetAdjustDataModelFactory(val sharedPrefsRepositoryProvider: Provider<*>) :
    Factory<AdjustDataModel> {
    override fun get(): com.ralvorio.tools.analytics.adjust.AdjustDataModel {
        // The provider is untyped, so this cast throws ClassCastException if it yields anything
        // other than a SharedPrefsRepository.
        val sharedPrefsRepository =
            sharedPrefsRepositoryProvider.get() as com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
        return com.ralvorio.tools.analytics.adjust.AdjustDataModel(sharedPrefsRepository)
    }
}
