/*
 * Declares the internal dependency graph of the savings feature. It is a scoped component
 * interface that hands out one factory per view model, a factory for the create-new-jar use case
 * and a ready help-center navigation use case, and it injects members into one activity and three
 * fragments. Callers read a factory and then build their view model or use case from it. A
 * screen's inject call has to run before that screen reads any of its injected members.
 */
package com.ralvorio.savingsv2.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.activitydetail.ActivityDetailViewModel
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveFragment
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveViewModel
import com.ralvorio.savingsv2.common.usecases.navigation.NavigateToHelpCenterUseCase
import com.ralvorio.savingsv2.createnewjar.CreateNewJarViewModel
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCase
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFragment
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountViewModel
import com.ralvorio.savingsv2.explainer.ExplainerViewModel
import com.ralvorio.savingsv2.jarclosure.JarClosureFragment
import com.ralvorio.savingsv2.jarclosure.JarClosureViewModel
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceViewModel
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureViewModel
import com.ralvorio.savingsv2.jarsuccess.JarSuccessViewModel
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsViewModel
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationViewModel
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessViewModel
import com.ralvorio.savingsv2.viewjar.ViewJarViewModel

/**
 * Tying the component to SavingsV2Scope lets bindings marked with the same scope, such as the
 * providers in SavingsV2Module and UseCaseModule, be reused for the life of one component
 * instance.
 */
@SavingsV2Scope
internal interface SavingsV2InternalComponent : FeatureComponent {

    val savingsV2ViewModelFactory: SavingsV2ViewModel.Factory
    val createNewJarViewModelFactory: CreateNewJarViewModel.Factory
    val jarClosureBalanceFactory: JarClosureBalanceViewModel.Factory
    val jarClosureBalanceDisclosureViewModelFactory: JarClosureBalanceDisclosureViewModel.Factory
    val jarSuccessViewModelFactory: JarSuccessViewModel.Factory
    val jarClosureViewModelFactory: JarClosureViewModel.Factory
    val setUpAutoSaveViewModelFactory: SetUpAutoSaveViewModel.Factory
    val enterJarAmountViewModelFactory: EnterJarAmountViewModel.Factory
    /**
     * Unlike its neighbours this is a built use case rather than a factory, so callers use it
     * directly without supplying arguments.
     */
    val navigateToHelpCenterUseCase: NavigateToHelpCenterUseCase

    val explainerViewModelFactory: ExplainerViewModel.Factory
    val termsAndConditionsViewModelFactory: TermsAndConditionsViewModel.Factory
    val savingsActivityViewModelFactory: SavingsActivityViewModel.Factory
    val activityDetailViewModelFactory: ActivityDetailViewModel.Factory
    val viewJarViewModelFactory: ViewJarViewModel.Factory

    val transferConfirmationViewModelFactory: TransferConfirmationViewModel.Factory
    val transferSuccessViewModelFactory: TransferSuccessViewModel.Factory

    /**
     * Exposed as a factory, so each caller builds its own use case instance from it.
     */
    val createNewJarUseCaseFactory: CreateNewJarUseCase.Factory

    /**
     * Fills the injected members of the activity and the three fragments below, since these are
     * not obtained through the factories above.
     */
    fun inject(activity: SavingsV2Activity)
    fun inject(fragment: SetUpAutoSaveFragment)
    fun inject(fragment: EnterJarAmountFragment)
    fun inject(fragment: JarClosureFragment)
}
