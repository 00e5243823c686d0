/*
 * Supplies Dagger with a UserRepository that CardDataModule.provideUserRepository assembles from
 * the external user API and the card API.
 */
package com.ralvorio.data.card.di

import com.ralvorio.data.card.repos.user.UserRepository
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.userexternal.api.UserExternalApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardDataModule_ProvideUserRepositoryFactory(
    @JvmField public val userApiProvider: Provider<UserExternalApi>,
    @JvmField public val cardApiProvider: Provider<CardApi>,
) : Factory<UserRepository> {

    /**
     * Each call reads both providers again, and checkNotNullFromProvides throws if the module
     * method returns null.
     */
    override fun get(): UserRepository =
        Preconditions.checkNotNullFromProvides(
            CardDataModule.provideUserRepository(userApiProvider.get(), cardApiProvider.get())
        )
}
