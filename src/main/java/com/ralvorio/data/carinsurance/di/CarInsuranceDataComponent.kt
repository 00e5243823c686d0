/*
 * Dagger component that builds the car insurance data objects from its two modules and draws
 * everything else from four parent components.
 */
package com.ralvorio.data.carinsurance.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor
import com.ralvorio.data.carinsurance.repo.AutoInsuranceApiRepository
import com.ralvorio.data.carinsurance.repo.AutoInsuranceSharedPrefs
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * Only what the dependency components expose as accessors can be injected here; scoped objects
 * live as long as this component instance.
 */
@CarInsuranceDataScope
@Component(
    modules = [BindingModule::class, ProvidingModule::class],
    dependencies = [
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        MarketplaceDataComponent::class,
        RumComponent::class,
    ]
)
interface CarInsuranceDataComponent : BaseComponent {
    /**
     * Accessors through which other code obtains these objects, each returning this component's
     * scoped instance.
     */
    val carInsuranceRepository: CarInsuranceRepository
    val autoInsuranceApiRepository: AutoInsuranceApiRepository
    val autoInsuranceSharedPrefs: AutoInsuranceSharedPrefs
    val autoInsuranceMonitor: AutoInsuranceMonitor
    val getCarInsurancePromoCardModelUseCase: GetCarInsurancePromoCardModelUseCase
}
