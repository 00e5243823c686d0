/*
 * Declares the scoped Dagger graph for the credit card statement feature, joining its two modules
 * with bindings exposed by the home data and home domain components.
 */
package com.ralvorio.featurecreditcardstatement.di

import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.featurecreditcardstatement.CreditCardStatementActivity
import com.ralvorio.featurecreditcardstatement.CreditCardStatementViewModel
import dagger.Component

@CreditCardStatementScope
@Component(
    dependencies = [
        HomeDataComponent::class,
        DomainHomeComponent::class,
    ],
    modules = [
        CreditCardStatementModule::class,
        CreditCardStatementApiModule::class
    ]
)
/**
 * InjectorProvider builds and caches this component; inject fills the activity's fields, and the
 * factory property lets callers create the view model directly.
 */
internal interface CreditCardStatementComponent: FeatureComponent {

    fun inject(creditCardStatementActivity: CreditCardStatementActivity)

    val creditCardStatementViewModelFactory: CreditCardStatementViewModel.Factory
}
