/*
 * Dagger factory for RalvorioExpressRepository that takes ExpressApi and NativeApi from their
 * providers and passes them, in that order, to RalvorioExpressModule's provides method.
 */
package com.ralvorio.ddupgrade.di

import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RalvorioExpressModule_ProvideRalvorioExpressRepositoryFactory(
        private val expressApiProvider: Provider<ExpressApi>,
        private val nativeApiProvider: Provider<NativeApi>) :
        Factory<RalvorioExpressRepository> {

    /**
     * Both providers are queried only when this runs, not when the factory is built; a null from
     * the module method makes checkNotNullFromProvides throw.
     */
    private fun `provideRalvorioExpressRepository`(): RalvorioExpressRepository =
            Preconditions.checkNotNullFromProvides(
                    RalvorioExpressModule.provideRalvorioExpressRepository(expressApiProvider.get(),
                            nativeApiProvider.get()))

    /**
     * Every call builds a new repository; there is no caching here.
     */
    override fun get(): RalvorioExpressRepository = `provideRalvorioExpressRepository`()
}
