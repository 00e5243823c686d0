/*
 * Declares the Dagger graph for product discovery: it installs the internal module, reads bindings
 * exposed by twelve dependency components, and exposes the view model plus field injection for the
 * explore fragment. Its InternalProductDiscoveryScope matches the tracker binding, so one tracker
 * lives as long as the component instance.
 */
package com.ralvorio.productdiscovery.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.savings.di.SavingsDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.productdiscovery.ui.ProductExploreFragment
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import dagger.Component

@Component(
    modules = [InternalProductDiscoveryModule::class],
    dependencies = [
        CoreComponent::class,
        HomeDataComponent::class,
        SavingsDataComponent::class,
        BashDataComponent::class,
        CreditMonitoringDataComponent::class,
        LibConfigVarsComponent::class,
        LibProductComponent::class,
        CardDataComponent::class,
        AccountActivityDataComponent::class,
        EarlyPayDataComponent::class,
        AffordableBenefitsDataComponent::class,
        ProductDataComponent::class
    ]
)
@InternalProductDiscoveryScope
interface ProductDiscoveryInternalComponent : BaseComponent {

    /**
     * Exposes the view model so callers can obtain it without field injection.
     */
    val productDiscoveryViewModel: ProductDiscoveryViewModel

    fun inject(fragment: ProductExploreFragment)
}
