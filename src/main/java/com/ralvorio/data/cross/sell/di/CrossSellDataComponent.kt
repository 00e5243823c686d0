/*
 * Dagger component that builds cross-sell data bindings from its own module plus bindings exposed
 * by six other components, all under one scope. It extends BaseComponent and exposes the
 * cross-sell manager, so bindings marked with that scope are shared for the life of one component
 * instance.
 */
package com.ralvorio.data.cross.sell.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.cross.sell.manager.CrossSellManager
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.di.BaseComponent
import dagger.Component

@Component(
    modules = [CrossSellDataModule::class],
    dependencies = [
        LibConfigVarsComponent::class,
        HomeDataComponent::class,
        CashoutDataComponent::class,
        ProductDataComponent::class,
        RalvoRioPayrollDataComponent::class,
        BashDataComponent::class
    ]
)
@CrossSellDataScope
interface CrossSellDataComponent : BaseComponent {
    /**
     * The module's scoped provider builds this, so repeated reads on one component return the same
     * manager.
     */
    val crossSellManager: CrossSellManager
}
