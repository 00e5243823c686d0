/*
 * Dagger component that builds the balance shield data graph from BashDataModule, taking the
 * bindings it lacks from the core, home data, config vars and product data components. Bindings
 * marked BashDataScope in the module live as long as one instance of this component, while
 * unscoped ones are rebuilt on each request. It extends BaseComponent, and getBashDataComponent in
 * BashDataDiUtils creates and registers it.
 */
package com.ralvorio.data.balanceshield.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.di.BaseComponent
import dagger.Component

/**
 * This annotation must match the scope on the module's scoped providers, or Dagger rejects the
 * graph.
 */
@BashDataScope
@Component(
    modules = [
        BashDataModule::class,
    ],
    dependencies = [
        CoreComponent::class,
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        ProductDataComponent::class,
    ],
)
/**
 * Exposes these seven bindings to components that list this one as a dependency.
 */
interface BashDataComponent : BaseComponent {
    val balanceShieldCachedDataSource: BalanceShieldCachedDataSource
    val getBannerUiStateUseCase: GetBannerUiStateUseCase
    val balanceShieldV4CreateAutoTransferDataSource: BalanceShieldV4CreateAutoTransferDataSource
    val balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository
    val isUserEligibleForTiplessBashUseCase: IsUserEligibleForTiplessBashUseCase
    val balanceShieldRepository: BalanceShieldRepository
    val updateBalanceShieldUseCase: UpdateBalanceShieldUseCase
}
