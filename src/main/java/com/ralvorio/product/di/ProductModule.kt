/*
 * Holds a process-wide map of product status providers. init fills it, and the
 * ProductStatusMapProvider from this module reads it on each get call. Also provides the vector
 * image factory built from a Context.
 */
package com.ralvorio.product.di

import android.content.Context
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.product.ProductStatusMapProvider
import com.ralvorio.product.util.ImageVectorFactory
import com.ralvorio.product.util.ImageVectorFactoryImpl
import dagger.Provides

object ProductModule {
    private var productStatusProviders: Map<ProductId, ProductStatusProvider>? = null

    @Provides
    fun provideImageVectorFactory(
        context: Context,
    ): ImageVectorFactory = ImageVectorFactoryImpl(context)

    @Provides
    fun provideProductStatusMapProvider(): ProductStatusMapProvider = object : ProductStatusMapProvider {
        // Reads the field when get is called rather than when the provider is created. Providers
        // handed out before init therefore see the map once init has run.
        override fun get(): Map<ProductId, ProductStatusProvider> {
            // empty until init has been called
            return productStatusProviders ?: emptyMap()
        }
    }

    /**
     * A later call replaces the whole map.
     */
    fun init(productStatusProviders: Map<ProductId, ProductStatusProvider>) {
        this.productStatusProviders = productStatusProviders
    }
}
