/*
 * Provides the savings product's ProductStatusProvider under ProductKey(ProductId.SavingsV2),
 * built from the config vars and the user status repo. The provider method has no scope
 * annotation, so each request builds a new SavingsV2StatusProvider around whatever instances the
 * graph supplies.
 */
package com.ralvorio.data.savingsv2.di

import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.data.savingsv2.statusprovider.SavingsV2StatusProvider
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo
import dagger.Module
import dagger.Provides

@Module
object SavingsV2StatusModule {

    @Provides
    @ProductKey(ProductId.SavingsV2)
    fun providesSavingsV2StatusProvider(
        configVars: SavingsV2ConfigVars,
        userSavingsV2StatusRepo: UserSavingsV2StatusRepo
    ): ProductStatusProvider {
        return SavingsV2StatusProvider(
            configVars = configVars,
            userStatusRepo = userSavingsV2StatusRepo
        )
    }
}
