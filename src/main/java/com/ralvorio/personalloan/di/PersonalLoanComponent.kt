/*
 * Defines the personal loan Dagger graph. It draws config vars, platform, marketplace data and RUM
 * bindings from four parent components, adds its own two modules, and exposes injection targets
 * and factories to the UI.
 */
package com.ralvorio.personalloan.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.personalloan.analytics.PersonalLoanTracker
import com.ralvorio.personalloan.ui.PersonalLoanActivity
import com.ralvorio.personalloan.ui.PersonalLoanLegalBottomSheetFragment
import com.ralvorio.personalloan.ui.PersonalLoanViewModel
import com.ralvorio.personalloan.ui.agreement.PersonalLoanAgreementViewModel
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * Objects annotated with PersonalLoanScope live once per instance of this component, which
 * InjectorProvider registers and reuses.
 */
@PersonalLoanScope
@Component(
    dependencies = [
        LibConfigVarsComponent::class,
        PlatformComponent::class,
        MarketplaceDataComponent::class,
        RumComponent::class
    ],
    modules = [PersonalLoanModule::class, PersonalLoanStatusModule::class]
)
internal interface PersonalLoanComponent : FeatureComponent {

    fun inject(personalLoanBottomSheetFragment: PersonalLoanLegalBottomSheetFragment)

    fun inject(personalLoanActivity: PersonalLoanActivity)

    /**
     * View models are exposed as factories, so callers obtain them here rather than through the
     * inject methods.
     */
    val personalLoanViewModelFactory: PersonalLoanViewModel.Factory

    val personalLoanAgreementViewModelFactory: PersonalLoanAgreementViewModel.Factory

    val personalLoanTrackerFactory: PersonalLoanTracker.Factory
}
