/*
 * Contributes the credit-monitoring implementation of ProductStatusProvider, tagged with
 * ProductKey for ProductId.CreditMonitoring, by wrapping the injected status data source.
 */
package com.ralvorio.creditmonitoring.di

import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusProvider
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides

@Module
object CreditMonitoringStatusModule {

    /**
     * The method carries no scope annotation, so Dagger builds a new
     * CreditMonitoringStatusProvider each time one is requested.
     */
    @ProductKey(ProductId.CreditMonitoring)
    @Provides
    fun provideProductStatusProvider(
        creditMonitoringStatusDataSource: CreditMonitoringStatusDataSource,
    ): ProductStatusProvider {
        return CreditMonitoringStatusProvider(
            creditMonitoringStatusDataSource = creditMonitoringStatusDataSource
        )
    }
}
