/*
 * Builds an ExpressRepository for Dagger by passing the user preferences and Express API from
 * their providers into CardDataModule.provideExpressRepository.
 */
package com.ralvorio.data.card.di

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.repos.card.ExpressRepository
import com.ralvorio.network.express.api.ExpressApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardDataModule_ProvideExpressRepositoryFactory(
    @JvmField public val userPrefsProvider: Provider<UserModelPrefs>,
    @JvmField public val apiProvider: Provider<ExpressApi>,
) : Factory<ExpressRepository> {

    /**
     * Both providers are read again on every call, and a null from the module method throws here
     * instead of reaching callers.
     */
    override fun get(): ExpressRepository =
        Preconditions.checkNotNullFromProvides(
            CardDataModule.provideExpressRepository(userPrefsProvider.get(), apiProvider.get())
        )
}
