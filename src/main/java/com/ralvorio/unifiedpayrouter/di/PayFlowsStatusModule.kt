/*
 * Contributes the Pay Flows entry to a Dagger multibound map of ProductStatusProvider values.
 */
package com.ralvorio.unifiedpayrouter.di

import android.content.Context

import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.unifiedpayrouter.PayFlowsStatusProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object PayFlowsStatusModule {

  /**
   * Provides the Pay Flows product status provider.
   */
  @Provides
  @IntoMap
  @ProductKey(ProductId.PayFlows)
  fun providePayFlowsStatusProvider(
    shouldShowUnifiedPayRouterUseCase: ShouldShowUnifiedPayRouterUseCase,
    context: Context,
  ): ProductStatusProvider = PayFlowsStatusProvider(
    shouldShowUnifiedPayRouterUseCase = shouldShowUnifiedPayRouterUseCase,
    context = context,
  )
}
