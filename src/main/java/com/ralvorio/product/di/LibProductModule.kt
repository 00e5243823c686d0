/*
 * Dagger provider for the product discovery use case. It receives eight dependencies from the
 * component graph and passes each one by name into ProductDiscoveryUseCaseImpl.
 */
package com.ralvorio.product.di

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.product.ProductStatusMapProvider
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.product.usecase.ProductDiscoveryUseCaseImpl
import dagger.Module
import dagger.Provides

/**
 * Declared as an object, so no module instance has to be handed to the component builder.
 */
@Module
object LibProductModule {

    /**
     * Because of LibProductScope, the first request creates the implementation. One component
     * instance then returns that same object on every later request, so all consumers of that
     * component share it.
     */
    @LibProductScope
    @Provides
    fun provideProductDiscoveryUseCase(
        configVars: ProductDiscoveryConfigVars,
        homeStateSharedPrefs: HomeStateSharedPrefs,
        productStatusMapProvider: ProductStatusMapProvider,
        appEventRepository: AppEventRepository,
        productRepository: ProductRepository,
        multiProductConfigVars: MultiProductConfigVars,
        onboardingSharedPrefs: OnboardingSharedPrefs,
        loggerManager: LoggerManager,
    ): ProductDiscoveryUseCase =
        ProductDiscoveryUseCaseImpl(
            configVars = configVars,
            homeStateSharedPrefs = homeStateSharedPrefs,
            productStatusMapProvider = productStatusMapProvider,
            appEventRepository = appEventRepository,
            productRepository = productRepository,
            multiProductConfigVars = multiProductConfigVars,
            onboardingSharedPrefs = onboardingSharedPrefs,
            loggerManager = loggerManager
        )
}
