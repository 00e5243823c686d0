/*
 * Dagger factory that supplies a PriorityRoutingUseCase built from user model prefs, mutable card
 * shared prefs and the shared prefs repository, pulling each dependency from its Provider at call
 * time.
 */
package com.ralvorio.support.zendesk.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs
import com.ralvorio.support.zendesk.util.PriorityRoutingUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class `SupportModule_ProvidePriorityRoutingUseCase$feature_support_releaseFactory`(@JvmField val userModelPrefsProvider: Provider<UserModelPrefs>,
    @JvmField val cardSharedPrefsProvider: Provider<MutableCardSharedPrefs>,
    @JvmField val sharedPrefsProvider: Provider<SharedPrefsRepository>) : Factory<PriorityRoutingUseCase> {
    /**
     * Builds a new instance on every call, and checkNotNullFromProvides throws if the result is
     * null.
     */
    override fun `get`(): PriorityRoutingUseCase =
            Preconditions.checkNotNullFromProvides(PriorityRoutingUseCase(userModelPrefsProvider.get(), cardSharedPrefsProvider.get(),
            sharedPrefsProvider.get()))
}
