package com.ralvorio.privonor.di

import com.ralvorio.privonor.PrivonorStatusProvider
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal object PrivonorStatusModule {
    /**
     * Adds the Privonor entry to the ProductStatusProvider map under ProductId.Privonor. It is unscoped,
     * so each request builds a new provider.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.Privonor)
    fun providePrivonorStatusProvider(privonorUiStateRepository: PrivonorUiStateRepository): ProductStatusProvider =
        PrivonorStatusProvider(
            privonorCardStateUseCase = privonorUiStateRepository,
        )
}
