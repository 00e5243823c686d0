/*
 * Registers the direct-deposit status provider in Hilt's singleton component as one entry of a
 * multibound map of ProductStatusProvider, keyed by the DirectDeposit product id. Dagger supplies
 * the six dependencies, and this method passes them to the provider's constructor.
 */
package com.ralvorio.ddupgrade.di

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.ddupgrade.directdeposit.DirectDepositStatusProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
object DirectDepositStatusModule {

    /**
     * The method has no scope annotation, so Dagger may call it each time the map is built,
     * creating a new provider instance each time.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.DirectDeposit)
    fun provideDirectDepositStatusProvider(
        ralvorioAccountDataSource: RalvorioAccountApiDataSource,
        homeRepository: HomeRepository,
        ddUpgradeConfig: DDUpgradeConfigVars,
        multiProductConfigVars: MultiProductConfigVars,
        directDepositApiRepository: DirectDepositApiRepository,
        isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    ): ProductStatusProvider {
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order.
        return DirectDepositStatusProvider(
            ralvorioAccountDataSource,
            homeRepository,
            ddUpgradeConfig,
            multiProductConfigVars,
            directDepositApiRepository,
            isActiveRalvoRioPayrollUseCase,
        )
    }
}
