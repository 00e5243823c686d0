/*
 * Supplies Dagger with a WithdrawalRepository that CardDataModule.provideWithdrawalRepository
 * makes from the card API.
 */
package com.ralvorio.data.card.di

import com.ralvorio.data.card.repos.withdrawal.WithdrawalRepository
import com.ralvorio.network.card.api.CardApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardDataModule_ProvideWithdrawalRepositoryFactory(
    @JvmField public val apiProvider: Provider<CardApi>,
) : Factory<WithdrawalRepository> {

    /**
     * Reads the provider on every call and throws if the module method returns null.
     */
    override fun get(): WithdrawalRepository =
        Preconditions.checkNotNullFromProvides(
            CardDataModule.provideWithdrawalRepository(apiProvider.get())
        )
}
