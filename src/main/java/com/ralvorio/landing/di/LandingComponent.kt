/*
 * Declares the landing feature's Dagger component. LandingModule supplies the feature bindings.
 * The listed dependency components must expose any type the module's providers take that the
 * module does not provide itself, such as NativeApi and UserModelPrefs.
 */
package com.ralvorio.landing.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.intercepts.di.InterceptsComponent
import com.ralvorio.intercepts.di.InterceptsDataComponent
import com.ralvorio.landing.ui.fragments.ReturningLandingDataModel
import com.ralvorio.landing.ui.fragments.ReturningLandingFragment
import com.ralvorio.landing.ui.fragments.UslLandingFragment
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.lib.referrals.di.LibReferralsComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

@LandingScope
@Component(
    modules = [LandingModule::class],
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        AuthenticationDataComponent::class,
        InterceptsComponent::class,
        DeepLinkComponent::class,
        InterceptsDataComponent::class,
        LibConfigVarsComponent::class,
        LightningSpeedDataComponent::class,
        LibReferralsComponent::class,
        RumComponent::class,
        LibExperimentationServiceComponent::class
    ]
)
interface LandingComponent : FeatureComponent {
    fun inject(returningLandingFragment: ReturningLandingFragment)
    fun inject(uslLandingFragment: UslLandingFragment)
    /**
     * Because that provider is unscoped, each call runs providesReturningLandingDataModel again
     * and returns a new model.
     */
    fun getReturningLandingDataModel(): ReturningLandingDataModel
    /**
     * Exposed as a property so callers can get the view-model factory without field injection.
     */
    val landingViewModelFactory: LandingViewModel.Factory
}
