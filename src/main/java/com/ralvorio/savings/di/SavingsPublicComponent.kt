/*
 * Exposes only the deposit block use case to other features, under SavingsScope.
 */
package com.ralvorio.savings.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.savings.block.IDepositBlockUseCase

@SavingsScope
interface SavingsPublicComponent : FeatureComponent {
  fun depositBlockUseCase(): IDepositBlockUseCase
}
