/*
 * Dagger factory that builds a RalvorioMaxBoostLinkGenerator by fetching the user prefs and the
 * increase-max model from their providers and handing them to MaxesModule.
 */
package com.ralvorio.maxes.di

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.maxes.boost.firebase.RalvorioMaxBoostLinkGenerator
import com.ralvorio.maxes.models.IncreaseMaxDataModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MaxesModule_ProvideRalvorioMaxBoostLinkGeneratorFactory(
    private val userModelPrefsProvider: Provider<UserModelPrefs>,
    private val increaseMaxDataModelProvider: Provider<IncreaseMaxDataModel>
) : Factory<RalvorioMaxBoostLinkGenerator> {

    override fun get(): RalvorioMaxBoostLinkGenerator {
        // Each call reads both providers afresh, and checkNotNullFromProvides throws if the module
        // method returns null.
        return Preconditions.checkNotNullFromProvides(
            MaxesModule.provideRalvorioMaxBoostLinkGenerator(
                userModelPrefs = userModelPrefsProvider.get(),
                increaseMaxDataModelProvider.get()
            )
        )
    }
}
