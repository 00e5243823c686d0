package com.ralvorio.card.di

import com.ralvorio.card.discovery.RalvoRioCardStatusProvider
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import dagger.Module
import dagger.Provides

@Module
object RalvoRioCardStatusModule {

    /**
     * As an object module, this gives Dagger a static provider. Each request builds a new
     * RalvoRioCardStatusProvider, keyed to RalvoRioCard and driven by the eligibility use case.
     */
    @ProductKey(ProductId.RalvoRioCard)
    @Provides
    fun provideRalvoRioCardStatusProvider(
        observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    ): ProductStatusProvider = RalvoRioCardStatusProvider(observeRalvoRioCardEligibilityUseCase)

}
