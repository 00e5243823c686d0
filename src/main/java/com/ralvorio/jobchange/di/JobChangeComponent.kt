/*
 * Dagger component for the job change feature. Dagger generates DaggerJobChangeComponent from it,
 * with one builder setter per dependency component. Bindings that those eight components expose,
 * plus JobChangeModule, make up the graph. The interface exposes only ViewModel factories: screens
 * read a property to get the factory that creates their ViewModel. Because the component carries
 * JobChangeScope, scoped bindings are shared for as long as the cached instance lives.
 */
package com.ralvorio.jobchange.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.jobchange.di.JobChangeDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeContactSupportViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowDDAEntryViewModel
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowLBAEntryViewModel
import com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel
import dagger.Component

/**
 * Every dependency listed here must be passed to the generated builder, or build() throws
 * IllegalStateException. Removing one also removes the bindings it exposes, which fails
 * compilation wherever they are needed.
 */
@JobChangeScope
@Component(dependencies = [
    AppDataComponent::class,
    CoreComponent::class,
    LibConfigVarsComponent::class,
    HomeDataComponent::class,
    JobChangeDataComponent::class,
    BankConnectionDataComponent::class,
    EarningsDataComponent::class,
    DomainHomeComponent::class,
], modules = [JobChangeModule::class])
internal interface JobChangeComponent: FeatureComponent {
    /**
     * Each factory's own constructor dependencies must be bindable from this graph, or Dagger
     * reports a missing binding at compile time.
     */
    val jobChangeHomeViewModelFactory: JobChangeHomeViewModel.Factory
    val uploadBankTransactionEntryViewModelFactory: UploadBankTransactionEntryViewModel.Factory
    val nextPayDateViewModelFactory: NextPayDateViewModel.Factory
    val jobChangeContactSupportViewModelFactory: JobChangeContactSupportViewModel.Factory
    val ddaStoppedSendingPayCheckViewModelFactory: DDAStoppedSendingPayCheckViewModel.Factory
    /**
     * The property name has no Factory suffix, but the value is still
     * SameEmployerFlowDDAEntryViewModel.Factory. The same holds for the next property and for
     * jobChangeCompletedViewModel.
     */
    val sameEmployerFlowDDAEntryViewModel: SameEmployerFlowDDAEntryViewModel.Factory
    val sameEmployerFlowLBAEntryViewModel: SameEmployerFlowLBAEntryViewModel.Factory
    val removeEmployerViewModeFactory: RemoveEmployerViewModel.Factory
    val jobChangeLandingViewModelFactory : JobChangeLandingViewModel.Factory
    val verifyBankAccountViewModelFactory : VerifyBankAccountViewModel.Factory
    val jobChangeCompletedViewModel : JobChangeCompletedViewModel.Factory
}
