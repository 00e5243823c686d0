/*
 * Declares the Dagger graph for the debit card feature. It combines the two local modules with
 * eight upstream components, and each of those must be handed to the builder before build(). Its
 * entry points are the event tracker factory and the two view model factories. Scoped bindings
 * live as long as one instance of this component, so sharing that instance shares them.
 */
package com.ralvorio.debitcard.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerFactory
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel
import com.ralvorio.debitcard.viewmodel.DebitCardHomeViewModel
import com.ralvorio.di.FeatureComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

@DebitCardScope
@Component(
    modules = [DebitCardModule::class, DebitCardBindingModule::class],
    dependencies = [
        CoreComponent::class,
        BankConnectionDataComponent::class,
        LightningSpeedDataComponent::class,
        LibConfigVarsComponent::class,
        AppDataComponent::class,
        HomeDataComponent::class,
        AuthenticationDataComponent::class,
        RumComponent::class
    ]
)
internal interface DebitCardComponent: FeatureComponent {
    val debitCardEventTrackerFactory: DebitCardEventTrackerFactory

    val debitCardHomeViewModelFactory: DebitCardHomeViewModel.Factory

    val addDebitCardViewModelFactory: AddDebitCardViewModel.Factory
}
