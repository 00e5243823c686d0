/*
 * Builds a RecurringBillsStatusProvider from the home and product repositories, the multi-product
 * config vars and the show-recurring-bills use case, and returns it typed as a plain
 * ProductStatusProvider.
 */
package com.ralvorio.recurringbills.di

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.recurringbills.data.RecurringBillsStatusProvider
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase

/** Provides the [ProductStatusProvider] for [ProductId.RecurringBills]. */
object RecurringBillsStatusModule {
  /**
   * ProductKey tags this binding with ProductId.RecurringBills. The arguments are passed by
   * position, so their order must match the provider constructor's parameter order.
   */
  @ProductKey(ProductId.RecurringBills)
  fun provideProductStatusProvider(
      homeRepository: HomeRepository,
      productRepository: ProductRepository,
      multiProductConfigVars: MultiProductConfigVars,
      showRecurringBillsUseCase: ShowRecurringBillsUseCase
  ): ProductStatusProvider =
      RecurringBillsStatusProvider(
          homeRepository,
          productRepository,
          multiProductConfigVars,
          showRecurringBillsUseCase
      )
}
