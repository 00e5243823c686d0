/*
 * Declares the Dagger component for the account activity feature, combining
 * AccountActivityModule's bindings with dependency components for data, config vars, RUM and the
 * home domain. Callers obtain it through getInjector, then either read the exposed repository and
 * view model factories or call an inject overload to fill a fragment's @Inject fields.
 */
package com.ralvorio.accountactivity.di

import com.ralvorio.accountactivity.debug.AccountActivityDebugFragment
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyViewModel
import com.ralvorio.accountactivity.screens.transactiondetails.views.TransactionDetailsFragment
import com.ralvorio.accountactivity.viewmodels.ActivityFilterViewModel
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel
import com.ralvorio.accountactivity.viewmodels.RescheduleDebitViewModel
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * Each of the nine dependency components must be passed to the generated builder before build();
 * getComponent supplies all of them from the component manager.
 */
@Component(
        modules = [AccountActivityModule::class],
        dependencies = [
            AccountActivityDataComponent::class,
            HomeDataComponent::class,
            LibConfigVarsComponent::class,
            CardDataComponent::class,
            ProductDataComponent::class,
            CashoutDataComponent::class,
            RalvoRioPayrollDataComponent::class,
            RumComponent::class,
            DomainHomeComponent::class]
)
@AccountActivityScope
internal interface AccountActivityComponent : FeatureComponent {

    // Account activity
    val accountActivityRepository: AccountActivityRepository
    val transactionDetailsViewModel: TransactionDetailsViewModel.Factory
    val activityListViewModel: ActivityListViewModel.Factory
    val activityFilterViewModelFactory: ActivityFilterViewModel
    val accountActivityEmptyViewModelFactory: AccountActivityEmptyViewModel.Factory
    val rescheduleDebitViewModel: RescheduleDebitViewModel.Factory

    // Fragments
    fun inject(fragment: AccountActivityDebugFragment)
    fun inject(fragment: ActivityListFragment)
    fun inject(fragment: TransactionDetailsFragment)
}
