/*
 * Scoped component interface extending FeatureComponent that exposes only the navigation and
 * statements-visibility use cases; both have unscoped @Binds entries in BindingModule.
 */
package com.ralvorio.savingsv2.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCase

@SavingsV2Scope
internal interface SavingsV2Component : FeatureComponent {
    val savingsV2NavigationUseCase: SavingsV2NavigationUseCase
    val shouldShowSavingsV2StatementsUseCase: ShouldShowSavingsV2StatementsUseCase
}
