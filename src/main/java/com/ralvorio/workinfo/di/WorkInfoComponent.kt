/*
 * Declares the feature's Dagger component, which draws on ten upstream components and four modules
 * and is scoped with WorkInfoScope, so bindings marked with that scope are created once per
 * component instance. It offers members-injection for four screen classes and exposes view models
 * and view-model factories to the screens that cannot use field injection. InjectorProvider builds
 * it and keeps it in the component manager.
 */
package com.ralvorio.workinfo.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.permissions.di.LibPermissionsComponent
import com.ralvorio.tools.di.RumComponent
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.browseemployer.ui.FragBrowserEmployerViewModel
import com.ralvorio.workinfo.editpayinfo.EditPayInfoViewModel
import com.ralvorio.workinfo.flows.cashout.viewmodel.PayrollCashoutOnboardingEarningsViewModel
import com.ralvorio.workinfo.flows.jobchange.JobChangeNewEmployerFlowViewModel
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroViewModel
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodViewModel
import com.ralvorio.workinfo.workaddress.CommuteToWorkLocationViewModel
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseActivity
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseViewModel
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragmentV2
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModel
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModelV2
import dagger.Component

/**
 * Each class listed in dependencies must be given to the builder in InjectorProvider, and its
 * exposed bindings become injectable here.
 */
@WorkInfoScope
@Component(
    dependencies = [
        CoreComponent::class,
        OnboardingDataComponent::class,
        EarningsDataComponent::class,
        HomeDataComponent::class,
        AppDataComponent::class,
        LibConfigVarsComponent::class,
        RumComponent::class,
        ProductDataComponent::class,
        LibPermissionsComponent::class,
        CashoutDataComponent::class,
    ],
    modules = [
        WorkInfoModule::class,
        WorkInfoModuleInternal::class,
        WorkInfoRoutingModule::class,
        WorkInfoModuleBinds::class,
    ]
)
internal interface WorkInfoComponent : FeatureComponent {
    fun inject(activity: EnterWorkAddressBaseActivity)
    fun inject(fragment: ChooseEarningMethodFragment)
    fun inject(fragment: EnterWorkAddressFragmentV2)
    fun inject(browseEmployerFragment: BrowseEmployerFragment)

    /**
     * Properties and functions are both provision methods to Dagger; each access asks the graph
     * for that type.
     */
    val fragEditWorkInfoViewModelFactory: EditPayInfoViewModel.Factory
    val enterWorkAddressViewModelFactory: EnterWorkAddressViewModel.Factory
    val enterWorkAddressViewModelBaseFactory: EnterWorkAddressBaseViewModel.Factory
    /**
     * These are bare view model types rather than factories, so Dagger creates a new instance on
     * each access unless the binding is scoped.
     */
    val enterWorkAddressViewModelV2: EnterWorkAddressViewModelV2
    val commuteToWorkLocationViewModel: CommuteToWorkLocationViewModel
    val chooseEarningsModelViewModelFactory: ChooseEarningMethodViewModel.Factory

    val jobChangeNewEmployerFlowViewModel: JobChangeNewEmployerFlowViewModel.Factory
    fun getEmployerSelectionIntroViewModelFactory(): EmployerSelectionIntroViewModel.Factory

    /**
     * BrowseEmployerViewModelInitializer obtains the fragment's view model through this method.
     */
    fun getFragBrowserEmployerViewModel(): FragBrowserEmployerViewModel
    fun getPayrollCashoutOnboardingEarningsViewModelFactory(): PayrollCashoutOnboardingEarningsViewModel.Factory
}
