/*
 * Declares the view models and view-model factories that the savings feature exposes through the
 * FeatureComponent contract, so screens can obtain them without knowing how dependencies are
 * wired. Most members are Factory types whose create methods take per-screen arguments, while two
 * members return view models directly. ManualSavingsComponent implements every member with a
 * getter, so reads do not return the same object twice, and a caller that needs one factory should
 * keep the reference it got.
 */
package com.landemex.savings.di

import com.landemex.savings.SavingsViewModel
import com.landemex.savings.addtip.AddTipViewModel
import com.landemex.savings.addtip.confirm.AddTipConfirmViewModel
import com.landemex.savings.addtip.custom.AddCustomTipViewModel
import com.landemex.savings.automation.AutoSaveDetailsViewModel
import com.landemex.savings.automation.setup.AutomaticSettingsViewModel
import com.landemex.savings.bankactivity.BankActivityViewModel
import com.landemex.savings.cashout.CashoutDetailsViewModel
import com.landemex.savings.changebank.ChangeBankViewModel
import com.landemex.savings.jars.TipJarViewModel
import com.landemex.savings.jars.add.AddTipJarViewModel
import com.landemex.savings.jars.add.tips.EditJarTipsViewModel
import com.landemex.savings.jars.all.ViewAllJarsViewModel
import com.landemex.savings.jars.single.SingleTipJarViewModel
import com.landemex.savings.onboarding.SavingsOnboardingViewModel
import com.landemex.savings.onboarding.jar.OnboardingJarNameViewModel
import com.landemex.savings.tipactivity.TipActivityViewModel
import com.landemex.savings.transfer.TransferViewModel
import com.landemex.savings.withdrawal.WithdrawViewModel
import com.ralvorio.di.FeatureComponent

/**
 * Internal, so only code in this module can depend on it; adding a member here requires
 * implementing it in every implementing class, such as ManualSavingsComponent.
 */
internal interface SavingsComponent : FeatureComponent {
    val savingsViewModelFactory: SavingsViewModel.Factory
    val addTipViewModelFactory: AddTipViewModel.Factory
    val addTipConfirmViewModelFactory: AddTipConfirmViewModel.Factory
    val addCustomTipViewModelFactory: AddCustomTipViewModel.Factory
    /**
     * Returns a view model, not a factory; in ManualSavingsComponent each read constructs a new
     * instance.
     */
    val bankActivityViewModel: BankActivityViewModel
    val changeBankViewModelFactory: ChangeBankViewModel.Factory
    val tipJarViewModelFactory: TipJarViewModel.Factory
    val addTipJarViewModelFactory: AddTipJarViewModel.Factory
    val viewAllJarsViewModelFactory: ViewAllJarsViewModel.Factory
    val singleTipJarViewModelFactory: SingleTipJarViewModel.Factory
    val editJarTipsViewModelFactory: EditJarTipsViewModel.Factory
    val onboardingViewModelFactory: SavingsOnboardingViewModel.Factory
    val onboardingJarNameViewModelFactory: OnboardingJarNameViewModel.Factory
    val automaticSettingsViewModelFactory: AutomaticSettingsViewModel.Factory
    val autoSaveDetailsViewModelFactory: AutoSaveDetailsViewModel.Factory
    /**
     * Also a view model rather than a factory, and likewise built anew on each read in
     * ManualSavingsComponent.
     */
    val tipActivityViewModel: TipActivityViewModel
    val transferViewModelFactory: TransferViewModel.Factory
    val withdrawViewModelFactory: WithdrawViewModel.Factory
    val cashoutDetailsViewModelFactory: CashoutDetailsViewModel.Factory
}
