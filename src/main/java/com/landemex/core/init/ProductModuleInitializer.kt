/*
 * Hands an injected map of product status providers, keyed by product id, to ProductModule;
 * injection from the app component runs only on the first init call, and later calls reuse the
 * same map.
 */
package com.landemex.core.init

import android.content.Context

import com.landemex.di.getDefaultAppComponentForContext
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.product.di.ProductModule

import javax.inject.Inject

/**
 * Initialize global information for product module.
 */
internal class ProductModuleInitializer {

    @Inject
    lateinit var productStatusProviders: Map<ProductId, @JvmSuppressWildcards ProductStatusProvider>

    fun init(context: Context) {
        if (this::productStatusProviders.isInitialized.not()) {
            context.getDefaultAppComponentForContext().inject(this)
        }
        ProductModule.init(productStatusProviders)
    }
}
