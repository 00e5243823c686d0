/*
 * Dagger factory that builds a ProductDiscoveryUseCase on demand. Each get() call reads the image
 * vector factory, config vars, home state prefs and status map provider from their injected
 * providers, then hands them to the module's provide method. The providers are public JvmField
 * fields so other generated code can reach them directly.
 */
package com.ralvorio.productdiscovery.di

import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.product.ProductStatusMapProvider
import com.ralvorio.product.util.ImageVectorFactory
import com.ralvorio.productdiscovery.data.ProductDiscoveryUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProductDiscoveryModule_ProvideProductDiscoveryUseCaseFactory(
    @JvmField val imageVectorFactoryProvider: Provider<ImageVectorFactory>,
    @JvmField val configVarsProvider: Provider<ProductDiscoveryConfigVars>,
    @JvmField val homeStateSharedPrefsProvider: Provider<HomeStateSharedPrefs>,
    @JvmField val productStatusMapProvider: Provider<ProductStatusMapProvider>
) : Factory<ProductDiscoveryUseCase> {

    override fun get(): ProductDiscoveryUseCase {
        val imageVectorFactory = imageVectorFactoryProvider.get()
        val configVars = configVarsProvider.get()
        val homeStateSharedPrefs = homeStateSharedPrefsProvider.get()
        val statusMapProvider = productStatusMapProvider.get()
        // Throws NullPointerException if the provide method returns null, since this binding is
        // not nullable.
        return Preconditions.checkNotNullFromProvides(
            ProductDiscoveryModule.provideProductDiscoveryUseCase(
                imageVectorFactory,
                configVars,
                homeStateSharedPrefs,
                statusMapProvider
            )
        )
    }
}
