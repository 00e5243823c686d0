/*
 * Adds the feature's ProductStatusProvider to a Dagger map keyed by ProductId.BalanceShield, so
 * code that injects the map can look up this feature's status by product id. It builds
 * BalanceShieldStatusProvider from four injected dependencies. Dagger rejects two bindings with
 * the same key in one map at compile time.
 */
package com.ralvorio.balanceshieldv4.di

import com.ralvorio.balanceshieldv4.BalanceShieldStatusProvider
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object BalanceShieldStatusModule {

    @IntoMap
    @ProductKey(ProductId.BalanceShield)
    @Provides
    fun provideProductStatusProvider(
        homeRepository: HomeRepository,
        bashConfigVars: BashConfigVars,
        balanceShieldCachedDataSource: BalanceShieldCachedDataSource,
        productRepository: ProductRepository
    ): ProductStatusProvider {
        return BalanceShieldStatusProvider(
            homeRepository = homeRepository,
            bashConfigVars = bashConfigVars,
            balanceShieldCachedDataSource = balanceShieldCachedDataSource,
            productRepository = productRepository,
        )
    }
}
