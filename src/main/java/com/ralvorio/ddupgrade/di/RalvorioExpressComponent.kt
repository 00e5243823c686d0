/*
 * Declares the Dagger graph behind the direct deposit upgrade, early pay and payroll screens. It
 * draws on the provision methods of twenty upstream components and on the bindings in
 * RalvorioExpressModule. Callers get view models, view model factories and one use case, and the
 * listed activities and fragments get members injection. Screens reach it through the injector
 * extensions in InjectorProvider, so they share one registered instance and therefore one copy of
 * each scoped binding.
 */
package com.ralvorio.ddupgrade.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.ddupgrade.di.DDUpgradeDataComponent
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.support.SupportDataComponent
import com.ralvorio.ddupgrade.directdeposit.DDBelowThresholdFragment
import com.ralvorio.ddupgrade.directdeposit.DDSetupActivity
import com.ralvorio.ddupgrade.directdeposit.DirectDepositFormDownloadFragment
import com.ralvorio.ddupgrade.directdeposit.DirectDepositSetupFragmentV3
import com.ralvorio.ddupgrade.directdeposit.MpoTermsAndConditionsFragment
import com.ralvorio.ddupgrade.directdeposit.NeobankDDHowItWorksFragment
import com.ralvorio.ddupgrade.directdeposit.SetupConfirmationFragment
import com.ralvorio.ddupgrade.directdeposit.SuccessUpgradeFunnelFragment
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverViewModel
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen.FormShareScreenFragment
import com.ralvorio.ddupgrade.directdeposit.valueprop.MpoValuePropActivity
import com.ralvorio.ddupgrade.directdeposit.valueprop.MpoValuePropFragment
import com.ralvorio.ddupgrade.managedirectdeposit.ui.ManageDirectDepositFragment
import com.ralvorio.ddupgrade.managedirectdeposit.viewmodel.ManageDirectDepositViewModel
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceViewModelV2
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayExplainerFragment
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPaySwitchFragment
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayUpsellActivity
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayUpsellFragment
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositDisclosureBottomSheetViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.ddupgrade.viewmodels.FormShareScreenViewModel
import com.ralvorio.ddupgrade.viewmodels.MpoSpeedSelectionViewModel
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.ddupgrade.viewmodels.NeobankDDHowItWorksViewModel
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.di.FeatureComponent
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.product.di.LibProductComponent
import com.ralvorio.ratings.di.AppRatingComponent
import com.ralvorio.tools.di.RumComponent
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import dagger.Component

/**
 * Scoped bindings in RalvorioExpressModule are cached once per instance of this component. Dagger
 * accepts them only because the component carries the same scope. Each dependency listed below
 * must be set on the generated builder, or build() throws IllegalStateException. Adding an entry
 * here therefore also needs a matching builder call in getComponent. Only bindings that those
 * components expose as provision methods can be used in this graph.
 */
@RalvorioExpressScope
@Component(
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        AuthenticationDataComponent::class,
        HomeDataComponent::class,
        DDUpgradeDataComponent::class,
        CardDataComponent::class,
        AccountActivityDataComponent::class,
        LibConfigVarsComponent::class,
        LibExperimentationServiceComponent::class,
        LibProductComponent::class,
        AppDataComponent::class,
        EarlyPayDataComponent::class,
        ProductDataComponent::class,
        AppRatingComponent::class,
        SupportDataComponent::class,
        OnboardingDataComponent::class,
        RumComponent::class,
        BankOrchestrationDataComponent::class,
        RalvoRioPayrollDataComponent::class,
        DomainHomeComponent::class
    ],
    modules = [RalvorioExpressModule::class]
)
/**
 * Extends FeatureComponent. The instance built in getComponent is handed to the component
 * manager's register call and is found again later by RalvorioExpressComponent's class.
 */
internal interface RalvorioExpressComponent : FeatureComponent {
    /**
     * Each property is a provision method whose getter Dagger implements. Every read resolves the
     * type through the graph again and gives back a cached instance only if that type's binding
     * carries RalvorioExpressScope.
     */
    val dDBelowThresholdViewModel: DDBelowThresholdViewModel
    val formShareScreenViewModel: FormShareScreenViewModel
    /**
     * Types ending in Factory are handed out instead of the view model itself. Building the view
     * model is left to that factory, so callers read this property and then create the instance
     * with whatever the factory asks for.
     */
    val upgradeFlowViewModel: UpgradeFlowViewModel.Factory
    val directDepositSetupFlowViewModel: DirectDepositSetupFlowViewModel.Factory
    val mpoSpeedSelectionViewModel: MpoSpeedSelectionViewModel.Factory
    val mpoValuePropViewModel: MpoValuePropViewModel.Factory
    val neobankDDHowItWorksViewModel: NeobankDDHowItWorksViewModel
    /**
     * This is not a view model: it hands screens in this feature the factory nested in
     * CurrencyInputUseCase.
     */
    val currencyInputUseCaseFactory: CurrencyInputUseCase.Factory
    val directDepositFormDownloadViewModel: DirectDepositFormDownloadViewModel.Factory
    val payDayExperienceV2ViewModel: PayDayExperienceViewModelV2.Factory
    val mpoTermsAndConditionsViewModel: MpoTermsAndConditionsViewModel.Factory
    val payrollEarlyPayUpsellViewModel: PayrollEarlyPayUpsellViewModel.Factory
    val payrollEarlyPaySwitchViewModel: PayrollEarlyPaySwitchViewModel.Factory
    val payrollEarlyPayExplainerViewModel: PayrollEarlyPayExplainerViewModel.Factory
    val earlyPayIncentivesV2TakeoverViewModel: EarlyPayIncentivesV2TakeoverViewModel.Factory
    /**
     * Like dDBelowThresholdViewModel, formShareScreenViewModel and neobankDDHowItWorksViewModel,
     * these are exposed as instances with no factory, so the graph must be able to build them from
     * bound types alone.
     */
    val directDepositDisclosureBottomSheetViewModel: DirectDepositDisclosureBottomSheetViewModel
    val directDepositActivityViewModel: DirectDepositActivityViewModel
    val manageDirectDepositViewModel: ManageDirectDepositViewModel

    fun inject(fragment: DirectDepositFormDownloadFragment)
    fun inject(fragment: DDBelowThresholdFragment)
    fun inject(fragment: NeobankDDHowItWorksFragment)
    fun inject(fragment: DirectDepositSetupFragmentV3)
    fun inject(fragment: SetupConfirmationFragment)
    fun inject(fragment: SuccessUpgradeFunnelFragment)
    fun inject(fragment: FormShareScreenFragment)
    /**
     * Activities are injected the same way as fragments. Both reach this component through an
     * injector extension that resolves to the same registered instance, so they share scoped
     * trackers and other scoped bindings.
     */
    fun inject(activity: DDSetupActivity)
    fun inject(activity: MpoValuePropActivity)
    fun inject(fragment: MpoValuePropFragment)
    fun inject(fragment: MpoTermsAndConditionsFragment)
    fun inject(activity: PayrollEarlyPayUpsellActivity)
    fun inject(fragment: PayrollEarlyPayUpsellFragment)
    fun inject(fragment: PayrollEarlyPaySwitchFragment)
    fun inject(fragment: PayrollEarlyPayExplainerFragment)
    fun inject(fragment: ManageDirectDepositFragment)
    /**
     * This provision method is written as a function rather than a property. Each call resolves
     * IsProgressiveMaxExperimentEnabledUseCase through the graph, so it may use any binding from
     * the module or from the dependency components.
     */
    fun isProgressiveMaxExperimentEnabledUseCase(): IsProgressiveMaxExperimentEnabledUseCase
}
