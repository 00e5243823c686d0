/*
 * Declares the savings feature's dependency graph. It has members-injection entry points for two
 * activities and eleven fragments or dialogs, plus provision methods for view models and their
 * factory types. Classes that Android creates itself call an inject method to fill their injected
 * fields. View models that need runtime arguments are reached through a Factory, and the rest are
 * returned directly. Because the interface is annotated with SavingsScope, scoped bindings are
 * shared for as long as one component instance is used, and InjectorProvider keeps that instance
 * registered in the ComponentManager.
 */
package com.ralvorio.savings.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.savings.SavingsHomeViewModel
import com.ralvorio.savings.SavingsMainFragment
import com.ralvorio.savings.SavingsViewModel
import com.ralvorio.savings.addtip.AddTipViewModel
import com.ralvorio.savings.addtip.confirm.AddTipConfirmFragment
import com.ralvorio.savings.addtip.confirm.AddTipConfirmViewModel
import com.ralvorio.savings.addtip.custom.AddCustomTipViewModel
import com.ralvorio.savings.addtip.success.AddTipSuccessActivity
import com.ralvorio.savings.automation.AutoSaveDetailsViewModel
import com.ralvorio.savings.automation.setup.AutoSaveConfirmationViewModel
import com.ralvorio.savings.automation.setup.AutoSaveSetupFragment
import com.ralvorio.savings.automation.setup.AutoSaveSetupSuccessViewModel
import com.ralvorio.savings.automation.setup.AutoSaveSetupViewModel
import com.ralvorio.savings.automation.setup.AutomaticConfirmationFragment
import com.ralvorio.savings.automation.setup.AutomaticSettingsViewModel
import com.ralvorio.savings.bankactivity.BankActivityFragment
import com.ralvorio.savings.bankactivity.BankActivityPaginatedAdapter
import com.ralvorio.savings.bankactivity.BankActivityViewModel
import com.ralvorio.savings.debug.SavingsDebugFragment
import com.ralvorio.savings.intercept.SavingsInterceptViewModel
import com.ralvorio.savings.intro.SavingsIntroViewModel
import com.ralvorio.savings.jars.AddTipErrorFragment
import com.ralvorio.savings.jars.TipJarViewModel
import com.ralvorio.savings.jars.TipJarsFragment
import com.ralvorio.savings.jars.add.AddTipJarViewModel
import com.ralvorio.savings.jars.add.tips.EditJarTipsViewModel
import com.ralvorio.savings.jars.all.ViewAllJarsActivity
import com.ralvorio.savings.jars.all.ViewAllJarsViewModel
import com.ralvorio.savings.jars.close.CloseAccountViewModel
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetFragment
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetViewModel
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerViewModel
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel
import com.ralvorio.savings.jars.single.SingleTipJarViewModel
import com.ralvorio.savings.kyc.SavingsKycViewModel
import com.ralvorio.savings.kyc.success.SavingsKycSuccessViewModel
import com.ralvorio.savings.onboarding.SavingsOnboardingViewModel
import com.ralvorio.savings.onboarding.jar.OnboardingCustomNameDialog
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameFragment
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameViewModel
import com.ralvorio.savings.transfer.TransferViewModel
import com.ralvorio.savings.withdrawal.WithdrawViewModel
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase

/**
 * SavingsScope ties scoped bindings to this component instance, so two separately built components
 * would not share them.
 */
@SavingsScope
internal interface SavingsComponent : BaseComponent {
  // Activity
  fun inject(addTipSuccessActivity: AddTipSuccessActivity)
  /**
   * Each inject call fills the target's injected fields. It has to run before those fields are
   * read, because they stay unset until it does.
   */
  fun inject(viewAllJarsActivity: ViewAllJarsActivity)

  // Fragments
  fun inject(savingsMainFragment: SavingsMainFragment)
  fun inject(addTipConfirmFragment: AddTipConfirmFragment)
  fun inject(autoSaveSetupFragment: AutoSaveSetupFragment)
  fun inject(automaticConfirmationFragment: AutomaticConfirmationFragment)
  fun inject(bankActivityFragment: BankActivityFragment)
  fun inject(savingsDebugFragment: SavingsDebugFragment)
  fun inject(addTipErrorFragment: AddTipErrorFragment)
  fun inject(tipJarsFragment: TipJarsFragment)
  fun inject(savingsKycBottomSheetFragment: SavingsKycBottomSheetFragment)
  fun inject(onboardingJarNameFragment: OnboardingJarNameFragment)
  fun inject(onboardingCustomNameDialog: OnboardingCustomNameDialog)

  /**
   * This returns the view model itself, not a factory, so the caller passes no runtime arguments.
   */
  val homeSavingsViewModel: SavingsHomeViewModel

  /**
   * The property name ends in ViewModel, but it yields a Factory, so callers still have to create
   * the view model from it.
   */
  val savingsInterceptViewModel: SavingsInterceptViewModel.Factory

  /**
   * Getter functions and val properties are both provision methods here. A Kotlin val in an
   * interface compiles to a getter, so either form is resolved the same way.
   */
  fun getSavingsViewModelFactory(): SavingsViewModel.Factory
  fun getAddTipViewModelFactory(): AddTipViewModel.Factory
  fun getAddTipConfirmViewModelFactory(): AddTipConfirmViewModel.Factory
  val tipJarViewModelFactory: TipJarViewModel.Factory
  val autoSaveDetailsViewModelFactory: AutoSaveDetailsViewModel.Factory
  val editJarTipsViewModelFactory: EditJarTipsViewModel.Factory
  val addTipJarViewModelFactory: AddTipJarViewModel.Factory
  val singleTipJarViewModelFactory: SingleTipJarViewModel.Factory
  fun getAddCustomTipViewModelFactory(): AddCustomTipViewModel.Factory
  /**
   * This property also returns a Factory despite its ViewModel-style name.
   */
  val autoSavePayConfirmationViewModel: AutoSavePayConfirmationViewModel.Factory
  val transferViewModelFactory: TransferViewModel.Factory
  /**
   * This property also returns a Factory despite its name.
   */
  val closeAccountViewModel: CloseAccountViewModel.Factory
  val onboardingViewModelFactory: SavingsOnboardingViewModel.Factory
  /**
   * Unlike most entries, this returns the BankActivityViewModel instance directly.
   */
  fun getBankActivityViewModel(): BankActivityViewModel
  val savingsKycViewModelFactory: SavingsKycViewModel.Factory
  /**
   * A factory is exposed so each screen can create its paginated adapter with arguments known only
   * at runtime.
   */
  fun getBankActivityPaginatedAdapterFactory(): BankActivityPaginatedAdapter.Factory
  /**
   * The currency input use case comes from the shared UI widgets package, and screens build it
   * through this factory.
   */
  val currencyInputUseCaseFactory: CurrencyInputUseCase.Factory
  fun getIntroViewModel(): SavingsIntroViewModel.Factory
  val autoSaveSetupViewModelFactory: AutoSaveSetupViewModel.Factory
  val autoSaveConfirmationViewModelFactory: AutoSaveConfirmationViewModel.Factory
  fun getAutomaticSettingsViewModelFactory(): AutomaticSettingsViewModel.Factory
  val autoSaveSuccessViewModelFactory: AutoSaveSetupSuccessViewModel.Factory
  val withdrawViewModelFactory: WithdrawViewModel.Factory
  val savingsKycSuccessViewModelFactory: SavingsKycSuccessViewModel.Factory
  /**
   * This returns a Factory, although the name suggests a view model.
   */
  val savingsKycExplainerViewModel: SavingsKycExplainerViewModel.Factory
  val viewAllJarsViewModelFactory: ViewAllJarsViewModel.Factory
  /**
   * This returns a Factory, although the name suggests a view model.
   */
  val savingsKycBottomSheetViewModel: SavingsKycBottomSheetViewModel.Factory
  val onboardingJarNameViewModelFactory: OnboardingJarNameViewModel.Factory
}
