/*
 * Supplies the clock provider, a coroutine scope and the content factory to the product-data
 * graph.
 */
package com.ralvorio.data.product.di

import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.product.models.discovery.ProductContentFactory

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
internal class ProductDataProvidesModule {

    @Provides
    fun providesClockProvider(): ClockProvider {
        return clockProvider
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings or the scope. The
     * binding has no scope annotation, so each injection point gets a new scope.
     */
    @Provides
    fun providesCoroutineScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ) = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * The binding is unscoped, so each request creates a new factory.
     */
    @Provides
    fun providesProductContentFactory(): ProductContentFactory {
        return ProductContentFactory()
    }
}
