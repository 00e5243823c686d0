/*
 * Supplies the product status provider for the Savings product by wrapping the tip jar, deposit
 * block, savings V2 navigation and onboarding dependencies in a SavingsStatusProvider.
 */
package com.ralvorio.savings.di

import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.savings.SavingsStatusProvider
import com.ralvorio.savings.block.IDepositBlockUseCase
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase

object SavingsStatusModule {

  /**
   * The ProductKey annotation tags this binding with ProductId.Savings, so consumers that ask for
   * the Savings product's status provider receive this one. The annotation should not be removed
   * or changed to another product id.
   */
  @ProductKey(ProductId.Savings)
  fun provideProductStatusProvider(
    tipJarsRepository: TipJarsRepository,
    depositBlockUseCase: IDepositBlockUseCase,
    savingsV2NavigationUseCase: SavingsV2NavigationUseCase,
    savingsOnboardingRepository: SavingsOnboardingRepository
  ): ProductStatusProvider =
    SavingsStatusProvider(
      tipJarsRepository,
      depositBlockUseCase,
      savingsV2NavigationUseCase,
      savingsOnboardingRepository)
}
